package com.brisavik.repository.di;

import com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the AdRepository binding declared in AdsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsModule_ProviderAdsRepositoryFactory implements Factory<AdRepository> {
  @Override
  public AdRepository get() {
    throw null;
  }
}
