/*
 * Supplies SegmentedEntriesPreferences, the type whose hasNewConfig decides in
 * HomeCarouselRepositoryImpl whether a stored answer is reused. HomePreferencesModule builds it
 * from a Context qualified as Hilt's ApplicationContext. The factory stores only the Context
 * Provider and asks it again on every get().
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
public final class HomePreferencesModule_ProviderSegmentedEntriesPreferencesFactory implements Factory<com.brisavik.repository.preferences.SegmentedEntriesPreferences> {
  private final Provider<android.content.Context> contextProvider;

  public HomePreferencesModule_ProviderSegmentedEntriesPreferencesFactory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.brisavik.repository.preferences.SegmentedEntriesPreferences get() {
    return providerSegmentedEntriesPreferences(contextProvider.get());
  }

  public static HomePreferencesModule_ProviderSegmentedEntriesPreferencesFactory create(Provider<android.content.Context> contextProvider) {
    // create and the constructor do the same thing; neither requests a Context yet.
    return new HomePreferencesModule_ProviderSegmentedEntriesPreferencesFactory(contextProvider);
  }

  public static com.brisavik.repository.preferences.SegmentedEntriesPreferences providerSegmentedEntriesPreferences(android.content.Context context) {
    // A null result from the module throws NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(HomePreferencesModule.INSTANCE.providerSegmentedEntriesPreferences(context));
  }
}
