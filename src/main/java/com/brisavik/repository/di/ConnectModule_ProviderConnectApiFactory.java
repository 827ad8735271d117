/*
 * Dagger factory for the connect API with no dependencies of its own. get forwards to
 * providerConnectApi, which reads ConnectModule.INSTANCE.providerConnectApi and rejects null with
 * a NullPointerException.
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
public final class ConnectModule_ProviderConnectApiFactory implements Factory<com.brisavik.repository.connect.data.api.ConnectApi> {
  public ConnectModule_ProviderConnectApiFactory() {
  }

  @Override
  public com.brisavik.repository.connect.data.api.ConnectApi get() {
    return providerConnectApi();
  }

  /**
   * The factory holds no state, so any created instance gives the same delegation.
   */
  public static ConnectModule_ProviderConnectApiFactory create() {
    return new ConnectModule_ProviderConnectApiFactory();
  }

  public static com.brisavik.repository.connect.data.api.ConnectApi providerConnectApi() {
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providerConnectApi());
  }
}
