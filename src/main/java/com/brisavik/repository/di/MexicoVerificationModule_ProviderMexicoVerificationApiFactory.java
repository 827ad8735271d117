package com.brisavik.repository.di;

import com.brisavik.repository.register.data.api.MexicoVerificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the MexicoVerificationApi binding declared in
 * MexicoVerificationModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MexicoVerificationModule_ProviderMexicoVerificationApiFactory implements Factory<MexicoVerificationApi> {
  @Override
  public MexicoVerificationApi get() {
    throw null;
  }
}
