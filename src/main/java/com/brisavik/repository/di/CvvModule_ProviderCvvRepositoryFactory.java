package com.brisavik.repository.di;

import com.brisavik.repository.cvv.domain.repository.CvvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the CvvRepository binding declared in CvvModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CvvModule_ProviderCvvRepositoryFactory implements Factory<CvvRepository> {
  @Override
  public CvvRepository get() {
    throw null;
  }
}
