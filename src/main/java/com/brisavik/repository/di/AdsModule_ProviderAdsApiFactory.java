package com.brisavik.repository.di;

import com.brisavik.repository.contentStack.Ad.data.api.AdApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the AdApi binding declared in AdsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsModule_ProviderAdsApiFactory implements Factory<AdApi> {
  @Override
  public AdApi get() {
    throw null;
  }
}
