/*
 * Dagger factory that builds the ad repository from three dependencies: the ad API, login
 * preferences and segmented-entries preferences. Each get call resolves all three providers and
 * passes the results to the static providerAdsRepository. That method delegates to the AdsModule
 * singleton and rejects a null return. Nothing is cached here, so every get invokes the module
 * again.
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
public final class AdsModule_ProviderAdsRepositoryFactory implements Factory<com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository> {
  /**
   * Providers are stored rather than resolved in the constructor, so each dependency is looked up
   * at every get, and building the factory does not need the dependencies to exist yet.
   */
  private final Provider<com.brisavik.repository.contentStack.Ad.data.api.AdApi> apiProvider;

  private final Provider<com.brisavik.repository.preferences.LoginPreferences> loginPreferencesProvider;

  private final Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider;

  public AdsModule_ProviderAdsRepositoryFactory(Provider<com.brisavik.repository.contentStack.Ad.data.api.AdApi> apiProvider, Provider<com.brisavik.repository.preferences.LoginPreferences> loginPreferencesProvider, Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.segmentedEntriesPreferencesProvider = segmentedEntriesPreferencesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the API provider is asked before the login and
   * segmented-entries providers. If any of them throws, the module method is never reached.
   */
  @Override
  public com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository get() {
    return providerAdsRepository(apiProvider.get(), loginPreferencesProvider.get(), segmentedEntriesPreferencesProvider.get());
  }

  public static AdsModule_ProviderAdsRepositoryFactory create(Provider<com.brisavik.repository.contentStack.Ad.data.api.AdApi> apiProvider, Provider<com.brisavik.repository.preferences.LoginPreferences> loginPreferencesProvider, Provider<com.brisavik.repository.preferences.SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider) {
    return new AdsModule_ProviderAdsRepositoryFactory(apiProvider, loginPreferencesProvider, segmentedEntriesPreferencesProvider);
  }

  /**
   * Callable without a factory instance when the three dependencies are already at hand. A null
   * from the module becomes a NullPointerException instead of a returned null.
   */
  public static com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository providerAdsRepository(com.brisavik.repository.contentStack.Ad.data.api.AdApi api, com.brisavik.repository.preferences.LoginPreferences loginPreferences, com.brisavik.repository.preferences.SegmentedEntriesPreferences segmentedEntriesPreferences) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.providerAdsRepository(api, loginPreferences, segmentedEntriesPreferences));
  }
}
