package com.brisavik.repository.di;

import com.brisavik.repository.promotions.data.api.PromotionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the PromotionsApi binding declared in PromotionsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsModule_ProviderPromotionsApiFactory implements Factory<PromotionsApi> {
  @Override
  public PromotionsApi get() {
    throw null;
  }
}
