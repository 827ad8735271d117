package com.brisavik.repository.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the SharedPreferences instance bound in HomePreferencesModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePreferencesModule_ProviderHomePreferencesFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }
}
