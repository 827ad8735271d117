/*
 * Dagger factory for the ad API. get forwards to the static providerAdsApi, which asks the
 * AdsModule singleton for the instance and lets checkNotNullFromProvides turn a null result into a
 * NullPointerException.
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
public final class AdsModule_ProviderAdsApiFactory implements Factory<com.brisavik.repository.contentStack.Ad.data.api.AdApi> {
  public AdsModule_ProviderAdsApiFactory() {
  }

  @Override
  public com.brisavik.repository.contentStack.Ad.data.api.AdApi get() {
    return providerAdsApi();
  }

  /**
   * The factory has no fields, so every instance returned here behaves the same.
   */
  public static AdsModule_ProviderAdsApiFactory create() {
    return new AdsModule_ProviderAdsApiFactory();
  }

  public static com.brisavik.repository.contentStack.Ad.data.api.AdApi providerAdsApi() {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.providerAdsApi());
  }
}
