package com.brisavik.repository.di;

import com.brisavik.repository.firebase.domain.repository.FirebaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the FirebaseRepository binding declared in
 * FirebaseRegistrationModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRegistrationModule_ProviderFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  @Override
  public FirebaseRepository get() {
    throw null;
  }
}
