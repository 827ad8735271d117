/*
 * Dagger factory for MexicoVerificationRepository. get obtains a MexicoVerificationApi from
 * apiProvider and hands it to providerMexicoVerificationRepository. That method delegates to the
 * MexicoVerificationModule singleton and fails with NullPointerException if the module returns
 * null. The API argument is of the type produced by the Mexico verification API factory, and
 * nothing is cached between get calls.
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
public final class MexicoVerificationModule_ProviderMexicoVerificationRepositoryFactory implements Factory<com.brisavik.repository.register.domain.repository.MexicoVerificationRepository> {
  /**
   * Resolved lazily inside get, not in the constructor.
   */
  private final Provider<com.brisavik.repository.register.data.api.MexicoVerificationApi> apiProvider;

  public MexicoVerificationModule_ProviderMexicoVerificationRepositoryFactory(Provider<com.brisavik.repository.register.data.api.MexicoVerificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.register.domain.repository.MexicoVerificationRepository get() {
    return providerMexicoVerificationRepository(apiProvider.get());
  }

  public static MexicoVerificationModule_ProviderMexicoVerificationRepositoryFactory create(Provider<com.brisavik.repository.register.data.api.MexicoVerificationApi> apiProvider) {
    return new MexicoVerificationModule_ProviderMexicoVerificationRepositoryFactory(apiProvider);
  }

  /**
   * Static entry for callers holding a MexicoVerificationApi already; the null check still
   * applies.
   */
  public static com.brisavik.repository.register.domain.repository.MexicoVerificationRepository providerMexicoVerificationRepository(com.brisavik.repository.register.data.api.MexicoVerificationApi api) {
    return Preconditions.checkNotNullFromProvides(MexicoVerificationModule.INSTANCE.providerMexicoVerificationRepository(api));
  }
}
