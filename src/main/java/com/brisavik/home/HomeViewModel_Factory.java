/*
 * Builds HomeViewModel from five use cases and three preference stores, each supplied by its own
 * provider. create wraps the eight providers in a factory. get reads one value from each provider
 * in constructor order and passes them to newInstance, which calls the HomeViewModel constructor.
 * newInstance can also be called directly with resolved values, without going through providers.
 */
package com.brisavik.home;

import com.brisavik.repository.carouselHome.domain.usecase.HomeCarouselUseCase;
import com.brisavik.repository.contentStack.Ad.domain.usecase.GetAdsUseCase;
import com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase;
import com.brisavik.repository.firebase.domain.usecase.UserRegistrationFirebaseUseCase;
import com.brisavik.repository.preferences.BrisavikUserPreferences;
import com.brisavik.repository.preferences.LoginPreferences;
import com.brisavik.repository.preferences.SegmentedEntriesPreferences;
import com.brisavik.repository.promotions.domain.usecase.PromotionsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are stored rather than their values, so every get() asks each one again; the eight
   * fields match HomeViewModel's constructor parameters one to one.
   */
  private final Provider<HomeCarouselUseCase> homeCarouselUseCaseProvider;
  private final Provider<GetAdsUseCase> getAdsUseCaseProvider;
  private final Provider<UserRegistrationFirebaseUseCase> userFirebaseRegistrationUseCaseProvider;
  private final Provider<PromotionsUseCase> promotionsUseCaseProvider;
  private final Provider<GetProductActionsUseCase> productActionsUseCaseProvider;
  /**
   * Supplies the LoginPreferences argument, which is passed as the sixth constructor parameter.
   */
  private final Provider<LoginPreferences> endPointPreferencesProvider;
  private final Provider<BrisavikUserPreferences> brisavikUserPreferencesProvider;
  private final Provider<SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until get().
   */
  public HomeViewModel_Factory(Provider<HomeCarouselUseCase> homeCarouselUseCaseProvider, Provider<GetAdsUseCase> getAdsUseCaseProvider, Provider<UserRegistrationFirebaseUseCase> userFirebaseRegistrationUseCaseProvider, Provider<PromotionsUseCase> promotionsUseCaseProvider, Provider<GetProductActionsUseCase> productActionsUseCaseProvider, Provider<LoginPreferences> endPointPreferencesProvider, Provider<BrisavikUserPreferences> brisavikUserPreferencesProvider, Provider<SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider) {
    this.homeCarouselUseCaseProvider = homeCarouselUseCaseProvider;
    this.getAdsUseCaseProvider = getAdsUseCaseProvider;
    this.userFirebaseRegistrationUseCaseProvider = userFirebaseRegistrationUseCaseProvider;
    this.promotionsUseCaseProvider = promotionsUseCaseProvider;
    this.productActionsUseCaseProvider = productActionsUseCaseProvider;
    this.endPointPreferencesProvider = endPointPreferencesProvider;
    this.brisavikUserPreferencesProvider = brisavikUserPreferencesProvider;
    this.segmentedEntriesPreferencesProvider = segmentedEntriesPreferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read left to right in newInstance's parameter order; if one throws,
    // construction stops before any view model exists.
    return newInstance(homeCarouselUseCaseProvider.get(), getAdsUseCaseProvider.get(), userFirebaseRegistrationUseCaseProvider.get(), promotionsUseCaseProvider.get(), productActionsUseCaseProvider.get(), endPointPreferencesProvider.get(), brisavikUserPreferencesProvider.get(), segmentedEntriesPreferencesProvider.get());
  }

  /**
   * Static entry matching the constructor's parameters.
   */
  public static HomeViewModel_Factory create(Provider<HomeCarouselUseCase> homeCarouselUseCaseProvider, Provider<GetAdsUseCase> getAdsUseCaseProvider, Provider<UserRegistrationFirebaseUseCase> userFirebaseRegistrationUseCaseProvider, Provider<PromotionsUseCase> promotionsUseCaseProvider, Provider<GetProductActionsUseCase> productActionsUseCaseProvider, Provider<LoginPreferences> endPointPreferencesProvider, Provider<BrisavikUserPreferences> brisavikUserPreferencesProvider, Provider<SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider) {
    return new HomeViewModel_Factory(homeCarouselUseCaseProvider, getAdsUseCaseProvider, userFirebaseRegistrationUseCaseProvider, promotionsUseCaseProvider, productActionsUseCaseProvider, endPointPreferencesProvider, brisavikUserPreferencesProvider, segmentedEntriesPreferencesProvider);
  }

  /**
   * Construction path that takes already resolved values and forwards them unchanged to the
   * HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(HomeCarouselUseCase homeCarouselUseCase, GetAdsUseCase getAdsUseCase, UserRegistrationFirebaseUseCase userFirebaseRegistrationUseCase, PromotionsUseCase promotionsUseCase, GetProductActionsUseCase productActionsUseCase, LoginPreferences endPointPreferences, BrisavikUserPreferences brisavikUserPreferences, SegmentedEntriesPreferences segmentedEntriesPreferences) {
    return new HomeViewModel(homeCarouselUseCase, getAdsUseCase, userFirebaseRegistrationUseCase, promotionsUseCase, productActionsUseCase, endPointPreferences, brisavikUserPreferences, segmentedEntriesPreferences);
  }
}
