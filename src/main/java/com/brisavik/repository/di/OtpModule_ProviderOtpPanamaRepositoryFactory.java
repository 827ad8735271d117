/*
 * Dagger factory for OtpPanamaRepository. get resolves an OtpPanamaApi and passes it to
 * providerOtpPanamaRepository. That method asks the OtpModule singleton for the repository and
 * guards the result with checkNotNullFromProvides. The input type matches what the OTP Panama API
 * factory produces.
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
public final class OtpModule_ProviderOtpPanamaRepositoryFactory implements Factory<com.brisavik.repository.otp.domain.repository.OtpPanamaRepository> {
  /**
   * Looked up on every get rather than captured at construction.
   */
  private final Provider<com.brisavik.repository.otp.data.api.OtpPanamaApi> apiProvider;

  public OtpModule_ProviderOtpPanamaRepositoryFactory(Provider<com.brisavik.repository.otp.data.api.OtpPanamaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.otp.domain.repository.OtpPanamaRepository get() {
    return providerOtpPanamaRepository(apiProvider.get());
  }

  public static OtpModule_ProviderOtpPanamaRepositoryFactory create(Provider<com.brisavik.repository.otp.data.api.OtpPanamaApi> apiProvider) {
    return new OtpModule_ProviderOtpPanamaRepositoryFactory(apiProvider);
  }

  /**
   * Static form for callers that already have an OtpPanamaApi.
   */
  public static com.brisavik.repository.otp.domain.repository.OtpPanamaRepository providerOtpPanamaRepository(com.brisavik.repository.otp.data.api.OtpPanamaApi api) {
    return Preconditions.checkNotNullFromProvides(OtpModule.INSTANCE.providerOtpPanamaRepository(api));
  }
}
