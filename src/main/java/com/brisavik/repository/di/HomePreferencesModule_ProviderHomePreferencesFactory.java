/*
 * Dagger factory that supplies Android SharedPreferences for the home module. get takes a Context
 * from contextProvider and hands it to providerHomePreferences, which asks the
 * HomePreferencesModule singleton for the preferences and throws NullPointerException on null.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the Hilt application context, so the
 * component must bind the application-level Context for this factory.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomePreferencesModule_ProviderHomePreferencesFactory implements Factory<android.content.SharedPreferences> {
  /**
   * Resolved at every get; the Context is not held beyond that call.
   */
  private final Provider<android.content.Context> contextProvider;

  public HomePreferencesModule_ProviderHomePreferencesFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public android.content.SharedPreferences get() {
    return providerHomePreferences(contextProvider.get());
  }

  public static HomePreferencesModule_ProviderHomePreferencesFactory create(Provider<android.content.Context> contextProvider) {
    return new HomePreferencesModule_ProviderHomePreferencesFactory(contextProvider);
  }

  /**
   * Static variant for a caller that already holds a Context.
   */
  public static android.content.SharedPreferences providerHomePreferences(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(HomePreferencesModule.INSTANCE.providerHomePreferences(context));
  }
}
