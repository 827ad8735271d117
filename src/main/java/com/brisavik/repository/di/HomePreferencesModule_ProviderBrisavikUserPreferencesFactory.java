/*
 * Supplies BrisavikUserPreferences by passing the Context from its Provider to
 * HomePreferencesModule's provider method. Nothing is cached here: each get() requests a Context
 * and calls the module again, and create only stores the Provider.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The recorded qualifier means the injected Context is the one bound under Hilt's
 * ApplicationContext, not an Activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomePreferencesModule_ProviderBrisavikUserPreferencesFactory implements Factory<com.brisavik.repository.preferences.BrisavikUserPreferences> {
  private final Provider<android.content.Context> contextProvider;

  public HomePreferencesModule_ProviderBrisavikUserPreferencesFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.brisavik.repository.preferences.BrisavikUserPreferences get() {
    return providerBrisavikUserPreferences(contextProvider.get());
  }

  public static HomePreferencesModule_ProviderBrisavikUserPreferencesFactory create(Provider<android.content.Context> contextProvider) {
    return new HomePreferencesModule_ProviderBrisavikUserPreferencesFactory(contextProvider);
  }

  public static com.brisavik.repository.preferences.BrisavikUserPreferences providerBrisavikUserPreferences(android.content.Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // is injected.
    return Preconditions.checkNotNullFromProvides(HomePreferencesModule.INSTANCE.providerBrisavikUserPreferences(context));
  }
}
