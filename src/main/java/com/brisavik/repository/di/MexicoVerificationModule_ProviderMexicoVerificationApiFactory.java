/*
 * Dagger factory for MexicoVerificationApi with no inputs. get and the static
 * providerMexicoVerificationApi both reach
 * MexicoVerificationModule.INSTANCE.providerMexicoVerificationApi, and checkNotNullFromProvides
 * turns a null result into a NullPointerException.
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
public final class MexicoVerificationModule_ProviderMexicoVerificationApiFactory implements Factory<com.brisavik.repository.register.data.api.MexicoVerificationApi> {
  public MexicoVerificationModule_ProviderMexicoVerificationApiFactory() {
  }

  @Override
  public com.brisavik.repository.register.data.api.MexicoVerificationApi get() {
    return providerMexicoVerificationApi();
  }

  /**
   * The created factory holds no fields, so separate instances give identical results.
   */
  public static MexicoVerificationModule_ProviderMexicoVerificationApiFactory create() {
    return new MexicoVerificationModule_ProviderMexicoVerificationApiFactory();
  }

  public static com.brisavik.repository.register.data.api.MexicoVerificationApi providerMexicoVerificationApi() {
    return Preconditions.checkNotNullFromProvides(MexicoVerificationModule.INSTANCE.providerMexicoVerificationApi());
  }
}
