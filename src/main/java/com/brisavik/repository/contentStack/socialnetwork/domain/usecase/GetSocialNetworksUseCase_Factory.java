/*
 * Produces GetSocialNetworksUseCase instances for injection, each constructed with the
 * SocialNetworkRepository that the held provider returns when get is invoked.
 */
package com.brisavik.repository.contentStack.socialnetwork.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSocialNetworksUseCase_Factory implements Factory<com.brisavik.repository.contentStack.socialnetwork.domain.usecase.GetSocialNetworksUseCase> {
  /**
   * A provider rather than a repository, so the repository is looked up on each request and not
   * when the factory is created.
   */
  private final Provider<com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository> socialNetworkRepositoryProvider;

  public GetSocialNetworksUseCase_Factory(Provider<com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository> socialNetworkRepositoryProvider) {
    this.socialNetworkRepositoryProvider = socialNetworkRepositoryProvider;
  }

  @Override
  public com.brisavik.repository.contentStack.socialnetwork.domain.usecase.GetSocialNetworksUseCase get() {
    // Always builds a new use case; this class keeps no instance between calls.
    return newInstance(socialNetworkRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor: the provider is stored and not called.
   */
  public static GetSocialNetworksUseCase_Factory create(Provider<com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository> socialNetworkRepositoryProvider) {
    return new GetSocialNetworksUseCase_Factory(socialNetworkRepositoryProvider);
  }

  /**
   * Lets a caller that holds a SocialNetworkRepository build the use case without a provider, in
   * the same way get does.
   */
  public static com.brisavik.repository.contentStack.socialnetwork.domain.usecase.GetSocialNetworksUseCase newInstance(com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository socialNetworkRepository) {
    return new com.brisavik.repository.contentStack.socialnetwork.domain.usecase.GetSocialNetworksUseCase(socialNetworkRepository);
  }
}
