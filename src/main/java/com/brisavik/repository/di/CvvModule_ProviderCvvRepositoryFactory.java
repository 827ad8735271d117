/*
 * Dagger factory for the CVV repository. get takes a CvvApi from apiProvider and hands it to
 * providerCvvRepository, which asks the CvvModule singleton to build the repository and throws
 * NullPointerException if it gets null back. Each get repeats both steps, with no caching.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class CvvModule_ProviderCvvRepositoryFactory implements Factory<com.brisavik.repository.cvv.domain.repository.CvvRepository> {
  /**
   * Holds the API provider; resolving is deferred to get.
   */
  private final Provider<com.brisavik.repository.cvv.data.api.CvvApi> apiProvider;

  public CvvModule_ProviderCvvRepositoryFactory(Provider<com.brisavik.repository.cvv.data.api.CvvApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.cvv.domain.repository.CvvRepository get() {
    return providerCvvRepository(apiProvider.get());
  }

  public static CvvModule_ProviderCvvRepositoryFactory create(Provider<com.brisavik.repository.cvv.data.api.CvvApi> apiProvider) {
    return new CvvModule_ProviderCvvRepositoryFactory(apiProvider);
  }

  /**
   * Static variant for callers that already own a CvvApi instance.
   */
  public static com.brisavik.repository.cvv.domain.repository.CvvRepository providerCvvRepository(com.brisavik.repository.cvv.data.api.CvvApi api) {
    return Preconditions.checkNotNullFromProvides(CvvModule.INSTANCE.providerCvvRepository(api));
  }
}
