/*
 * Provides GetAdsUseCase objects, each built with the AdRepository that the stored provider
 * returns when get is called.
 */
package com.brisavik.repository.contentStack.Ad.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdsUseCase_Factory implements Factory<com.brisavik.repository.contentStack.Ad.domain.usecase.GetAdsUseCase> {
  /**
   * Typed to the AdRepository interface, so the use case gets whatever implementation the graph
   * binds to it, not necessarily AdRepositoryImpl.
   */
  private final Provider<com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository> adRepositoryProvider;

  public GetAdsUseCase_Factory(Provider<com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public com.brisavik.repository.contentStack.Ad.domain.usecase.GetAdsUseCase get() {
    // Every call resolves the repository again and returns a newly constructed use case.
    return newInstance(adRepositoryProvider.get());
  }

  public static GetAdsUseCase_Factory create(Provider<com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository> adRepositoryProvider) {
    return new GetAdsUseCase_Factory(adRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold an AdRepository.
   */
  public static com.brisavik.repository.contentStack.Ad.domain.usecase.GetAdsUseCase newInstance(com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository adRepository) {
    return new com.brisavik.repository.contentStack.Ad.domain.usecase.GetAdsUseCase(adRepository);
  }
}
