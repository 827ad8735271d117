/*
 * Dagger factory that turns a ConnectApi into a ConnectRepository through
 * ConnectModule.providerCvvRepository. get resolves the API provider and passes the result to the
 * static providerCvvRepository. That method guards the module's return value with
 * checkNotNullFromProvides, so a null repository shows up as a NullPointerException.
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
public final class ConnectModule_ProviderCvvRepositoryFactory implements Factory<com.brisavik.repository.connect.domain.repository.ConnectRepository> {
  /**
   * Looked up anew at each get, so the constructor never touches the API.
   */
  private final Provider<com.brisavik.repository.connect.data.api.ConnectApi> apiProvider;

  public ConnectModule_ProviderCvvRepositoryFactory(Provider<com.brisavik.repository.connect.data.api.ConnectApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.connect.domain.repository.ConnectRepository get() {
    return providerCvvRepository(apiProvider.get());
  }

  public static ConnectModule_ProviderCvvRepositoryFactory create(Provider<com.brisavik.repository.connect.data.api.ConnectApi> apiProvider) {
    return new ConnectModule_ProviderCvvRepositoryFactory(apiProvider);
  }

  /**
   * Static route for a caller that already has a ConnectApi; the same null check applies.
   */
  public static com.brisavik.repository.connect.domain.repository.ConnectRepository providerCvvRepository(com.brisavik.repository.connect.data.api.ConnectApi api) {
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providerCvvRepository(api));
  }
}
