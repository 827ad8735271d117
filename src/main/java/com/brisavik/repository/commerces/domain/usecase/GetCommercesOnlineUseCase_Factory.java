/*
 * Supplies GetCommercesOnlineUseCase instances to the injection graph, each wired to a
 * CommerceRepository taken from the stored provider.
 */
package com.brisavik.repository.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommercesOnlineUseCase_Factory implements Factory<com.brisavik.repository.commerces.domain.usecase.GetCommercesOnlineUseCase> {
  /**
   * Typed against the CommerceRepository interface, so the use case receives whatever binding the
   * graph provides for that type.
   */
  private final Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider;

  public GetCommercesOnlineUseCase_Factory(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.commerces.domain.usecase.GetCommercesOnlineUseCase get() {
    // Nothing is cached, so every get call fetches the repository and returns a newly constructed
    // use case.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the given provider, which gives the same result as calling the constructor.
   */
  public static GetCommercesOnlineUseCase_Factory create(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    return new GetCommercesOnlineUseCase_Factory(repositoryProvider);
  }

  public static com.brisavik.repository.commerces.domain.usecase.GetCommercesOnlineUseCase newInstance(com.brisavik.repository.commerces.domain.repository.CommerceRepository repository) {
    return new com.brisavik.repository.commerces.domain.usecase.GetCommercesOnlineUseCase(repository);
  }
}
