package com.brisavik.repository.di;

import com.brisavik.repository.commerces.data.api.CommercesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the CommercesApi binding declared in CommercesModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercesModule_ProviderCommercesApiFactory implements Factory<CommercesApi> {
  @Override
  public CommercesApi get() {
    throw null;
  }
}
