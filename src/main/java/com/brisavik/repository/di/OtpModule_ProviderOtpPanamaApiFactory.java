/*
 * Dagger factory for OtpPanamaApi, a binding separate from OtpApi within the same OtpModule. get
 * forwards to providerOtpPanamaApi, which calls the module singleton and throws
 * NullPointerException on a null result.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class OtpModule_ProviderOtpPanamaApiFactory implements Factory<com.brisavik.repository.otp.data.api.OtpPanamaApi> {
  public OtpModule_ProviderOtpPanamaApiFactory() {
  }

  @Override
  public com.brisavik.repository.otp.data.api.OtpPanamaApi get() {
    return providerOtpPanamaApi();
  }

  /**
   * With no fields, factories created here are interchangeable.
   */
  public static OtpModule_ProviderOtpPanamaApiFactory create() {
    return new OtpModule_ProviderOtpPanamaApiFactory();
  }

  public static com.brisavik.repository.otp.data.api.OtpPanamaApi providerOtpPanamaApi() {
    return Preconditions.checkNotNullFromProvides(OtpModule.INSTANCE.providerOtpPanamaApi());
  }
}
