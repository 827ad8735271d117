package com.brisavik.repository.di;

import com.brisavik.repository.connect.data.api.ConnectApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the ConnectApi binding declared in ConnectModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectModule_ProviderConnectApiFactory implements Factory<ConnectApi> {
  @Override
  public ConnectApi get() {
    throw null;
  }
}
