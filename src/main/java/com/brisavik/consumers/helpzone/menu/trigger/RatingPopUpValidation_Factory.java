/*
 * Builds RatingPopUpValidation objects from a HomePreferences provider. create wraps the provider
 * in a factory, and each get() takes a HomePreferences from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.brisavik.consumers.helpzone.menu.trigger;

import com.brisavik.repository.preferences.HomePreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingPopUpValidation_Factory implements Factory<RatingPopUpValidation> {
  /**
   * Queried again on each get(), so every new RatingPopUpValidation receives whatever instance the
   * provider returns at that moment.
   */
  private final Provider<HomePreferences> homePreferencesProvider;

  public RatingPopUpValidation_Factory(Provider<HomePreferences> homePreferencesProvider) {
    this.homePreferencesProvider = homePreferencesProvider;
  }

  @Override
  public RatingPopUpValidation get() {
    return newInstance(homePreferencesProvider.get());
  }

  public static RatingPopUpValidation_Factory create(Provider<HomePreferences> homePreferencesProvider) {
    return new RatingPopUpValidation_Factory(homePreferencesProvider);
  }

  /**
   * Static so that callers already holding a HomePreferences can build the object directly,
   * without a provider or a factory.
   */
  public static RatingPopUpValidation newInstance(HomePreferences homePreferences) {
    return new RatingPopUpValidation(homePreferences);
  }
}
