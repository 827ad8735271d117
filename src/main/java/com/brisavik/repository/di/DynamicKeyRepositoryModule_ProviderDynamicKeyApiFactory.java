/*
 * Dagger factory for the dynamic key API, taking no inputs. get calls the static
 * providerDynamicKeyApi, which obtains the object from DynamicKeyRepositoryModule.INSTANCE and
 * passes it through checkNotNullFromProvides, so a null never reaches the caller.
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
public final class DynamicKeyRepositoryModule_ProviderDynamicKeyApiFactory implements Factory<com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi> {
  public DynamicKeyRepositoryModule_ProviderDynamicKeyApiFactory() {
  }

  @Override
  public com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi get() {
    return providerDynamicKeyApi();
  }

  /**
   * With no constructor arguments, every created factory behaves identically.
   */
  public static DynamicKeyRepositoryModule_ProviderDynamicKeyApiFactory create() {
    return new DynamicKeyRepositoryModule_ProviderDynamicKeyApiFactory();
  }

  public static com.brisavik.repository.dynamicKey.data.api.DynamicKeyApi providerDynamicKeyApi() {
    return Preconditions.checkNotNullFromProvides(DynamicKeyRepositoryModule.INSTANCE.providerDynamicKeyApi());
  }
}
