package com.brisavik.repository.di;

import com.brisavik.repository.connect.domain.repository.ConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies a ConnectRepository, not a CvvRepository, despite the Cvv in its
 * name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectModule_ProviderCvvRepositoryFactory implements Factory<ConnectRepository> {
  @Override
  public ConnectRepository get() {
    throw null;
  }
}
