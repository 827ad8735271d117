/*
 * Builds CommerceRepositoryImpl objects for dependency injection by taking a CommercesApi from a
 * held provider and passing it to the repository's constructor.
 */
package com.brisavik.repository.commerces.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommerceRepositoryImpl_Factory implements Factory<com.brisavik.repository.commerces.data.repository.CommerceRepositoryImpl> {
  /**
   * Resolved lazily, so the api is fetched only when get is called and not when the factory is
   * built.
   */
  private final Provider<com.brisavik.repository.commerces.data.api.CommercesApi> apiProvider;

  public CommerceRepositoryImpl_Factory(Provider<com.brisavik.repository.commerces.data.api.CommercesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.commerces.data.repository.CommerceRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository, so nothing is cached
    // here.
    return newInstance(apiProvider.get());
  }

  public static CommerceRepositoryImpl_Factory create(Provider<com.brisavik.repository.commerces.data.api.CommercesApi> apiProvider) {
    return new CommerceRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Lets a caller that already holds an api build the repository directly, without a provider.
   */
  public static com.brisavik.repository.commerces.data.repository.CommerceRepositoryImpl newInstance(com.brisavik.repository.commerces.data.api.CommercesApi api) {
    return new com.brisavik.repository.commerces.data.repository.CommerceRepositoryImpl(api);
  }
}
