package com.brisavik.repository.di;

import com.brisavik.repository.otp.data.api.OtpPanamaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the OtpPanamaApi binding declared in OtpModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpModule_ProviderOtpPanamaApiFactory implements Factory<OtpPanamaApi> {
  @Override
  public OtpPanamaApi get() {
    throw null;
  }
}
