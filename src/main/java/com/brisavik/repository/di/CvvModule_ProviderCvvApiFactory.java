package com.brisavik.repository.di;

import com.brisavik.repository.cvv.data.api.CvvApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the CvvApi binding declared in CvvModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CvvModule_ProviderCvvApiFactory implements Factory<CvvApi> {
  @Override
  public CvvApi get() {
    throw null;
  }
}
