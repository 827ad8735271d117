/*
 * Assembles AdRepositoryImpl from three dependencies: an AdApi, a LoginPreferences and a
 * SegmentedEntriesPreferences, each drawn from its own provider when get is called. The three
 * values reach the repository constructor in the same order in which they are declared here.
 */
package com.brisavik.repository.contentStack.Ad.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdRepositoryImpl_Factory implements Factory<com.brisavik.repository.contentStack.Ad.data.repository.AdRepositoryImpl> {
  private final Provider<com.brisavik.repository.contentStack.Ad.data.api.AdApi> apiProvider;

  /**
   * Typed as LoginPreferences; its value is passed as the repository's endPointPreferences
   * argument.
   */
  private final Provider<com.brisavik.repository.preferences.LoginPreferences> endPointPreferencesProvider;

  private final Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedPreferencesProvider;

  /**
   * get dereferences each provider without a check, so a null provider fails only when a
   * repository is first requested.
   */
  public AdRepositoryImpl_Factory(Provider<com.brisavik.repository.contentStack.Ad.data.api.AdApi> apiProvider, Provider<com.brisavik.repository.preferences.LoginPreferences> endPointPreferencesProvider, Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.endPointPreferencesProvider = endPointPreferencesProvider;
    this.segmentedPreferencesProvider = segmentedPreferencesProvider;
  }

  @Override
  public com.brisavik.repository.contentStack.Ad.data.repository.AdRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the api provider is queried first, and a new
    // repository is built on each call.
    return newInstance(apiProvider.get(), endPointPreferencesProvider.get(), segmentedPreferencesProvider.get());
  }

  /**
   * The argument order must stay api, login preferences, segmented preferences, matching the
   * constructor.
   */
  public static AdRepositoryImpl_Factory create(Provider<com.brisavik.repository.contentStack.Ad.data.api.AdApi> apiProvider, Provider<com.brisavik.repository.preferences.LoginPreferences> endPointPreferencesProvider, Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedPreferencesProvider) {
    return new AdRepositoryImpl_Factory(apiProvider, endPointPreferencesProvider, segmentedPreferencesProvider);
  }

  /**
   * Takes already-resolved values in constructor order and returns a new repository.
   */
  public static com.brisavik.repository.contentStack.Ad.data.repository.AdRepositoryImpl newInstance(com.brisavik.repository.contentStack.Ad.data.api.AdApi api, com.brisavik.repository.preferences.LoginPreferences endPointPreferences, com.brisavik.repository.preferences.SegmentedEntriesPreferences segmentedPreferences) {
    return new com.brisavik.repository.contentStack.Ad.data.repository.AdRepositoryImpl(api, endPointPreferences, segmentedPreferences);
  }
}
