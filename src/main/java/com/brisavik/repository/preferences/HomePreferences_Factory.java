/*
 * Dagger Factory for HomePreferences, built by constructor injection from SharedPreferences. get()
 * takes the SharedPreferences from the stored Provider on each call, so every get() yields a new
 * HomePreferences over whatever instance that Provider returns.
 */
package com.brisavik.repository.preferences;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePreferences_Factory implements Factory<HomePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HomePreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static HomePreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomePreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Calls the constructor directly, with no null check, since no provider method is involved.
   */
  public static HomePreferences newInstance(SharedPreferences sharedPreferences) {
    return new HomePreferences(sharedPreferences);
  }
}
