package com.brisavik.repository.di;

import com.brisavik.repository.otp.data.api.OtpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the OtpApi binding declared in OtpModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpModule_ProviderOtpApiFactory implements Factory<OtpApi> {
  @Override
  public OtpApi get() {
    throw null;
  }
}
