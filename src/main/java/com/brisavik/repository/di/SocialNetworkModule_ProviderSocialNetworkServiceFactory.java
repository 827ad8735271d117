/*
 * Dagger Factory for the SocialNetworkService that SocialNetworkModule provides. The module method
 * needs no inputs, so the factory has no fields and get() delegates to the static
 * providerSocialNetworkService. Its result is the type the repository factory's Provider expects.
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
public final class SocialNetworkModule_ProviderSocialNetworkServiceFactory implements Factory<com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService> {
  public SocialNetworkModule_ProviderSocialNetworkServiceFactory() {
  }

  @Override
  public com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService get() {
    return providerSocialNetworkService();
  }

  public static SocialNetworkModule_ProviderSocialNetworkServiceFactory create() {
    return new SocialNetworkModule_ProviderSocialNetworkServiceFactory();
  }

  public static com.brisavik.repository.contentStack.socialnetwork.data.network.SocialNetworkService providerSocialNetworkService() {
    // A null from the module throws a NullPointerException at this point rather than surfacing
    // later inside the repository.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.providerSocialNetworkService());
  }
}
