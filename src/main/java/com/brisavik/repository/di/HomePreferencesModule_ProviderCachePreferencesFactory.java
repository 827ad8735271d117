/*
 * Supplies CachePreferences, built by HomePreferencesModule from a Context. The Context comes
 * through a Provider qualified with Hilt's ApplicationContext and is fetched on each get() rather
 * than at construction. The factory therefore holds neither a Context nor a CachePreferences
 * itself.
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
public final class HomePreferencesModule_ProviderCachePreferencesFactory implements Factory<com.brisavik.repository.preferences.CachePreferences> {
  private final Provider<android.content.Context> contextProvider;

  public HomePreferencesModule_ProviderCachePreferencesFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.brisavik.repository.preferences.CachePreferences get() {
    return providerCachePreferences(contextProvider.get());
  }

  public static HomePreferencesModule_ProviderCachePreferencesFactory create(Provider<android.content.Context> contextProvider) {
    return new HomePreferencesModule_ProviderCachePreferencesFactory(contextProvider);
  }

  public static com.brisavik.repository.preferences.CachePreferences providerCachePreferences(android.content.Context context) {
    // A null from providerCachePreferences is turned into a NullPointerException here rather than
    // handed to an injection site.
    return Preconditions.checkNotNullFromProvides(HomePreferencesModule.INSTANCE.providerCachePreferences(context));
  }
}
