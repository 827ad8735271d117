/*
 * Wires GetCommercesUseCase to a CommerceRepository for dependency injection: get resolves the
 * repository through a provider and forwards it to newInstance.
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
public final class GetCommercesUseCase_Factory implements Factory<com.brisavik.repository.commerces.domain.usecase.GetCommercesUseCase> {
  /**
   * Holds the way to reach the repository rather than the repository, so resolution waits until a
   * use case is requested.
   */
  private final Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider;

  public GetCommercesUseCase_Factory(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.commerces.domain.usecase.GetCommercesUseCase get() {
    // Delegates to newInstance so both paths construct the use case the same way.
    return newInstance(repositoryProvider.get());
  }

  public static GetCommercesUseCase_Factory create(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    return new GetCommercesUseCase_Factory(repositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor with no checks, so a null argument reaches
   * the constructor unchanged.
   */
  public static com.brisavik.repository.commerces.domain.usecase.GetCommercesUseCase newInstance(com.brisavik.repository.commerces.domain.repository.CommerceRepository repository) {
    return new com.brisavik.repository.commerces.domain.usecase.GetCommercesUseCase(repository);
  }
}
