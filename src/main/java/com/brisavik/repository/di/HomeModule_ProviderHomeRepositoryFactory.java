/*
 * Dagger factory that assembles the home carousel repository from a HomeApi, login preferences and
 * segmented-entries preferences. get resolves the three providers and passes their results to the
 * static providerHomeRepository, which delegates to the HomeModule singleton and rejects a null
 * return. The API parameter has the type the HomeApi factory produces. No instance is cached, so
 * each get triggers a fresh module call.
 */
package com.brisavik.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
public final class HomeModule_ProviderHomeRepositoryFactory implements Factory<com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository> {
  /**
   * All three providers are only stored here; each one is resolved at every get, so construction
   * never depends on the dependencies existing.
   */
  private final Provider<com.brisavik.repository.carouselHome.data.api.HomeApi> apiProvider;

  private final Provider<com.brisavik.repository.preferences.LoginPreferences> loginPreferencesProvider;

  private final Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider;

  public HomeModule_ProviderHomeRepositoryFactory(Provider<com.brisavik.repository.carouselHome.data.api.HomeApi> apiProvider, Provider<com.brisavik.repository.preferences.LoginPreferences> loginPreferencesProvider, Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.segmentedEntriesPreferencesProvider = segmentedEntriesPreferencesProvider;
  }

  /**
   * Arguments are evaluated left to right: the API first, then login preferences, then
   * segmented-entries preferences. An exception from any provider stops the call before the module
   * runs.
   */
  @Override
  public com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository get() {
    return providerHomeRepository(apiProvider.get(), loginPreferencesProvider.get(), segmentedEntriesPreferencesProvider.get());
  }

  public static HomeModule_ProviderHomeRepositoryFactory create(Provider<com.brisavik.repository.carouselHome.data.api.HomeApi> apiProvider, Provider<com.brisavik.repository.preferences.LoginPreferences> loginPreferencesProvider, Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider) {
    return new HomeModule_ProviderHomeRepositoryFactory(apiProvider, loginPreferencesProvider, segmentedEntriesPreferencesProvider);
  }

  /**
   * Static form that takes ready-made dependencies; checkNotNullFromProvides throws if the module
   * yields null.
   */
  public static com.brisavik.repository.carouselHome.domain.repository.HomeCarouselRepository providerHomeRepository(com.brisavik.repository.carouselHome.data.api.HomeApi api, com.brisavik.repository.preferences.LoginPreferences loginPreferences, com.brisavik.repository.preferences.SegmentedEntriesPreferences segmentedEntriesPreferences) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providerHomeRepository(api, loginPreferences, segmentedEntriesPreferences));
  }
}
