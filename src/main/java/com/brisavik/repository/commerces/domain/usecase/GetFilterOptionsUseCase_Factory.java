/*
 * Hands out GetFilterOptionsUseCase instances, each built around the CommerceRepository that its
 * provider yields when get runs.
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
public final class GetFilterOptionsUseCase_Factory implements Factory<com.brisavik.repository.commerces.domain.usecase.GetFilterOptionsUseCase> {
  /**
   * Typed to the CommerceRepository interface, like the other commerce use-case factories in this
   * package.
   */
  private final Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider;

  public GetFilterOptionsUseCase_Factory(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.commerces.domain.usecase.GetFilterOptionsUseCase get() {
    // Fetches and then constructs with no stored result, so each call costs one provider lookup
    // and one allocation.
    return newInstance(repositoryProvider.get());
  }

  public static GetFilterOptionsUseCase_Factory create(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    return new GetFilterOptionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a use case can be built from an existing repository without creating the factory.
   */
  public static com.brisavik.repository.commerces.domain.usecase.GetFilterOptionsUseCase newInstance(com.brisavik.repository.commerces.domain.repository.CommerceRepository repository) {
    return new com.brisavik.repository.commerces.domain.usecase.GetFilterOptionsUseCase(repository);
  }
}
