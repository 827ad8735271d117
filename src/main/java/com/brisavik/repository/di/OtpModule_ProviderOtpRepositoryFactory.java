package com.brisavik.repository.di;

import com.brisavik.repository.otp.domain.repository.OtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the OtpRepository binding declared in OtpModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpModule_ProviderOtpRepositoryFactory implements Factory<OtpRepository> {
  @Override
  public OtpRepository get() {
    throw null;
  }
}
