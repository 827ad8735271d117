/*
 * Dagger factory for the Firebase API without dependencies. get and the static providerFirebaseApi
 * both delegate to FirebaseRegistrationModule.INSTANCE, and checkNotNullFromProvides ensures the
 * returned object is non-null.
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
public final class FirebaseRegistrationModule_ProviderFirebaseApiFactory implements Factory<com.brisavik.repository.firebase.data.api.FirebaseApi> {
  public FirebaseRegistrationModule_ProviderFirebaseApiFactory() {
  }

  @Override
  public com.brisavik.repository.firebase.data.api.FirebaseApi get() {
    return providerFirebaseApi();
  }

  /**
   * Creates a field-free factory; instances are interchangeable.
   */
  public static FirebaseRegistrationModule_ProviderFirebaseApiFactory create() {
    return new FirebaseRegistrationModule_ProviderFirebaseApiFactory();
  }

  public static com.brisavik.repository.firebase.data.api.FirebaseApi providerFirebaseApi() {
    return Preconditions.checkNotNullFromProvides(FirebaseRegistrationModule.INSTANCE.providerFirebaseApi());
  }
}
