/*
 * Produces GetCommercesPromotedDetailUseCase objects by reading a CommerceRepository from its
 * provider at request time and handing it to the constructor.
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
public final class GetCommercesPromotedDetailUseCase_Factory implements Factory<com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedDetailUseCase> {
  /**
   * Kept as a provider rather than a repository so the dependency is resolved on each get call
   * instead of when the factory is created.
   */
  private final Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider;

  public GetCommercesPromotedDetailUseCase_Factory(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedDetailUseCase get() {
    // Returns a new use case on every call because newInstance always invokes the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static GetCommercesPromotedDetailUseCase_Factory create(Provider<com.brisavik.repository.commerces.domain.repository.CommerceRepository> repositoryProvider) {
    return new GetCommercesPromotedDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider, for example when the repository is already in hand.
   */
  public static com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedDetailUseCase newInstance(com.brisavik.repository.commerces.domain.repository.CommerceRepository repository) {
    return new com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedDetailUseCase(repository);
  }
}
