/*
 * Dagger factory for the Firebase repository. get obtains a FirebaseApi from apiProvider and
 * passes it to providerFirebaseRepository. That method calls the FirebaseRegistrationModule
 * singleton and rejects a null result with NullPointerException. Nothing is stored between calls,
 * so each get asks the module for a repository again.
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
public final class FirebaseRegistrationModule_ProviderFirebaseRepositoryFactory implements Factory<com.brisavik.repository.firebase.domain.repository.FirebaseRepository> {
  /**
   * Set once at construction and resolved at every get.
   */
  private final Provider<com.brisavik.repository.firebase.data.api.FirebaseApi> apiProvider;

  public FirebaseRegistrationModule_ProviderFirebaseRepositoryFactory(Provider<com.brisavik.repository.firebase.data.api.FirebaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.brisavik.repository.firebase.domain.repository.FirebaseRepository get() {
    return providerFirebaseRepository(apiProvider.get());
  }

  public static FirebaseRegistrationModule_ProviderFirebaseRepositoryFactory create(Provider<com.brisavik.repository.firebase.data.api.FirebaseApi> apiProvider) {
    return new FirebaseRegistrationModule_ProviderFirebaseRepositoryFactory(apiProvider);
  }

  /**
   * Static entry point when a FirebaseApi is already available.
   */
  public static com.brisavik.repository.firebase.domain.repository.FirebaseRepository providerFirebaseRepository(com.brisavik.repository.firebase.data.api.FirebaseApi api) {
    return Preconditions.checkNotNullFromProvides(FirebaseRegistrationModule.INSTANCE.providerFirebaseRepository(api));
  }
}
