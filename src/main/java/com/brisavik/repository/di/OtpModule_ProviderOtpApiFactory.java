/*
 * Dagger factory for OtpApi, taking no dependencies. get delegates to providerOtpApi, which calls
 * OtpModule.INSTANCE.providerOtpApi and rejects a null result through checkNotNullFromProvides.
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
public final class OtpModule_ProviderOtpApiFactory implements Factory<com.brisavik.repository.otp.data.api.OtpApi> {
  public OtpModule_ProviderOtpApiFactory() {
  }

  @Override
  public com.brisavik.repository.otp.data.api.OtpApi get() {
    return providerOtpApi();
  }

  /**
   * Returns a new, stateless factory.
   */
  public static OtpModule_ProviderOtpApiFactory create() {
    return new OtpModule_ProviderOtpApiFactory();
  }

  public static com.brisavik.repository.otp.data.api.OtpApi providerOtpApi() {
    return Preconditions.checkNotNullFromProvides(OtpModule.INSTANCE.providerOtpApi());
  }
}
