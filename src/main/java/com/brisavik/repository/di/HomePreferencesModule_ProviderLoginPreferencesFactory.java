/*
 * Supplies LoginPreferences, the type HomeCarouselRepositoryImpl reads stored sessions from, built
 * by HomePreferencesModule from a Context qualified as Hilt's ApplicationContext. Each get()
 * fetches the Context and calls the module anew; the factory caches nothing.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomePreferencesModule_ProviderLoginPreferencesFactory implements Factory<com.brisavik.repository.preferences.LoginPreferences> {
  private final Provider<android.content.Context> contextProvider;

  public HomePreferencesModule_ProviderLoginPreferencesFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.brisavik.repository.preferences.LoginPreferences get() {
    return providerLoginPreferences(contextProvider.get());
  }

  public static HomePreferencesModule_ProviderLoginPreferencesFactory create(Provider<android.content.Context> contextProvider) {
    return new HomePreferencesModule_ProviderLoginPreferencesFactory(contextProvider);
  }

  public static com.brisavik.repository.preferences.LoginPreferences providerLoginPreferences(android.content.Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException before
    // anything is injected.
    return Preconditions.checkNotNullFromProvides(HomePreferencesModule.INSTANCE.providerLoginPreferences(context));
  }
}
