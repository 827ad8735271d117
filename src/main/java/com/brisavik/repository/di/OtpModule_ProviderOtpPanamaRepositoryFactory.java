package com.brisavik.repository.di;

import com.brisavik.repository.otp.domain.repository.OtpPanamaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the OtpPanamaRepository binding declared in OtpModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpModule_ProviderOtpPanamaRepositoryFactory implements Factory<OtpPanamaRepository> {
  @Override
  public OtpPanamaRepository get() {
    throw null;
  }
}
