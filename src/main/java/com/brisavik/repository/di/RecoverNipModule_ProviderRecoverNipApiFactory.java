/*
 * Supplies RecoverNipApi from RecoverNipModule's provider, which takes no arguments, so the
 * factory holds no Providers and has an empty constructor. Each get() calls the module again, and
 * a null result throws NullPointerException in checkNotNullFromProvides.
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
public final class RecoverNipModule_ProviderRecoverNipApiFactory implements Factory<com.brisavik.repository.recoverNip.data.api.RecoverNipApi> {
  public RecoverNipModule_ProviderRecoverNipApiFactory() {
  }

  @Override
  public com.brisavik.repository.recoverNip.data.api.RecoverNipApi get() {
    return providerRecoverNipApi();
  }

  public static RecoverNipModule_ProviderRecoverNipApiFactory create() {
    return new RecoverNipModule_ProviderRecoverNipApiFactory();
  }

  public static com.brisavik.repository.recoverNip.data.api.RecoverNipApi providerRecoverNipApi() {
    return Preconditions.checkNotNullFromProvides(RecoverNipModule.INSTANCE.providerRecoverNipApi());
  }
}
