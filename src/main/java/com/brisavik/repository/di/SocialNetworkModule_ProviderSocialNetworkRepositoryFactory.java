/*
 * Dagger Factory that builds the SocialNetworkRepository from a SocialNetworkService. get() takes
 * the service from the Provider given at construction, passes it to SocialNetworkModule's provider
 * method, and null-checks the result. create() and the constructor are the two ways in, and both
 * need that Provider.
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
public final class SocialNetworkModule_ProviderSocialNetworkRepositoryFactory implements Factory<com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository> {
  /**
   * Read on every get(), so the service is taken at the moment the repository is built, not when
   * the factory is made.
   */
  private final Provider<com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService> apiProvider;

  public SocialNetworkModule_ProviderSocialNetworkRepositoryFactory(Provider<com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository get() {
    return providerSocialNetworkRepository(apiProvider.get());
  }

  public static SocialNetworkModule_ProviderSocialNetworkRepositoryFactory create(Provider<com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService> apiProvider) {
    return new SocialNetworkModule_ProviderSocialNetworkRepositoryFactory(apiProvider);
  }

  public static com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository providerSocialNetworkRepository(com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService api) {
    // Static so a caller that already holds a service can build the repository without a factory;
    // a null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.providerSocialNetworkRepository(api));
  }
}
