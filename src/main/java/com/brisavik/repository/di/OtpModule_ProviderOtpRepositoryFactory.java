/*
 * Dagger factory for OtpRepository. get takes an OtpApi from apiProvider and hands it to
 * providerOtpRepository, which delegates to the OtpModule singleton and throws
 * NullPointerException if the module returns null. Each get makes a fresh module call.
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
public final class OtpModule_ProviderOtpRepositoryFactory implements Factory<com.brisavik.repository.otp.domain.repository.OtpRepository> {
  /**
   * Resolved at each get; the constructor only stores it.
   */
  private final Provider<com.brisavik.repository.otp.data.api.OtpApi> apiProvider;

  public OtpModule_ProviderOtpRepositoryFactory(Provider<com.brisavik.repository.otp.data.api.OtpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.otp.domain.repository.OtpRepository get() {
    return providerOtpRepository(apiProvider.get());
  }

  public static OtpModule_ProviderOtpRepositoryFactory create(Provider<com.brisavik.repository.otp.data.api.OtpApi> apiProvider) {
    return new OtpModule_ProviderOtpRepositoryFactory(apiProvider);
  }

  /**
   * Static entry point that takes the OtpApi directly.
   */
  public static com.brisavik.repository.otp.domain.repository.OtpRepository providerOtpRepository(com.brisavik.repository.otp.data.api.OtpApi api) {
    return Preconditions.checkNotNullFromProvides(OtpModule.INSTANCE.providerOtpRepository(api));
  }
}
