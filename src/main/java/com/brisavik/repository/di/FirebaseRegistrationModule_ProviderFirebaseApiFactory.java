package com.brisavik.repository.di;

import com.brisavik.repository.firebase.data.api.FirebaseApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the FirebaseApi binding declared in FirebaseRegistrationModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRegistrationModule_ProviderFirebaseApiFactory implements Factory<FirebaseApi> {
  @Override
  public FirebaseApi get() {
    throw null;
  }
}
