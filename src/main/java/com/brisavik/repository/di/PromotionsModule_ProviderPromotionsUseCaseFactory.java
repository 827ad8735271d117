/*
 * Builds a PromotionsUseCase from a PromotionsApi, a LoginPreferences and a
 * SegmentedEntriesPreferences, the last two being the preference types HomeCarouselRepositoryImpl
 * also takes. The three Providers are stored at construction, and each is asked for a value only
 * when get() runs. The values then go to PromotionsModule's provider in that order. No instance is
 * kept, and the static providerPromotionsUseCase builds one directly from values already at hand.
 */
package com.brisavik.repository.di;

import com.brisavik.repository.preferences.LoginPreferences;
import com.brisavik.repository.preferences.SegmentedEntriesPreferences;
import com.brisavik.repository.promotions.data.api.PromotionsApi;
import com.brisavik.repository.promotions.domain.usecase.PromotionsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory that supplies the PromotionsUseCase binding declared in PromotionsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsModule_ProviderPromotionsUseCaseFactory implements Factory<PromotionsUseCase> {
  private final Provider<PromotionsApi> apiProvider;
  private final Provider<LoginPreferences> endPointPreferencesProvider;
  private final Provider<SegmentedEntriesPreferences> segmentedPreferencesProvider;

  public PromotionsModule_ProviderPromotionsUseCaseFactory(Provider<PromotionsApi> apiProvider,
      Provider<LoginPreferences> endPointPreferencesProvider, Provider<SegmentedEntriesPreferences> segmentedPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.endPointPreferencesProvider = endPointPreferencesProvider;
    this.segmentedPreferencesProvider = segmentedPreferencesProvider;
  }

  @Override
  public PromotionsUseCase get() {
    // Every get() asks each Provider again and calls the module again, whether or not the
    // Providers themselves return shared instances.
    return providerPromotionsUseCase(apiProvider.get(), endPointPreferencesProvider.get(), segmentedPreferencesProvider.get());
  }

  public static PromotionsModule_ProviderPromotionsUseCaseFactory create(Provider<PromotionsApi> apiProvider,
      Provider<LoginPreferences> endPointPreferencesProvider, Provider<SegmentedEntriesPreferences> segmentedPreferencesProvider) {
    return new PromotionsModule_ProviderPromotionsUseCaseFactory(apiProvider, endPointPreferencesProvider, segmentedPreferencesProvider);
  }

  public static PromotionsUseCase providerPromotionsUseCase(PromotionsApi api, LoginPreferences endPointPreferences,
      SegmentedEntriesPreferences segmentedPreferences) {
    // A null from the module becomes a NullPointerException here, so none is injected.
    return Preconditions.checkNotNullFromProvides(PromotionsModule.INSTANCE.providerPromotionsUseCase(api, endPointPreferences, segmentedPreferences));
  }
}
