/*
 * Creates PromotionsViewModel for Dagger from five dependencies, each reached through its own
 * Provider. create() or the constructor stores the five providers. get() asks each provider for a
 * value at that moment and hands them to newInstance(), which calls the view model constructor.
 * Nothing is cached here, so every get() produces a new view model built from whatever the
 * providers return on that call.
 */
package com.brisavik.promotions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.repository.contentStack.Products.domain.usecase.GetProductsTypeUseCase;
import com.brisavik.repository.preferences.BrisavikUserPreferences;
import com.brisavik.repository.preferences.LoginPreferences;
import com.brisavik.repository.preferences.SegmentedEntriesPreferences;
import com.brisavik.repository.promotions.domain.usecase.PromotionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsViewModel_Factory implements Factory<PromotionsViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved on each get() call, not
   * when the factory is built.
   */
  private final Provider<PromotionsUseCase> promotionsUseCaseProvider;
  private final Provider<GetProductsTypeUseCase> productsTypeUseCaseProvider;
  /**
   * This LoginPreferences provider is passed as the third constructor argument, under the
   * parameter name endPointPreferences.
   */
  private final Provider<LoginPreferences> endPointPreferencesProvider;
  private final Provider<BrisavikUserPreferences> brisavikUserPreferencesProvider;
  private final Provider<SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider;

  public PromotionsViewModel_Factory(Provider<PromotionsUseCase> promotionsUseCaseProvider, Provider<GetProductsTypeUseCase> productsTypeUseCaseProvider, Provider<LoginPreferences> endPointPreferencesProvider, Provider<BrisavikUserPreferences> brisavikUserPreferencesProvider, Provider<SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider) {
    this.promotionsUseCaseProvider = promotionsUseCaseProvider;
    this.productsTypeUseCaseProvider = productsTypeUseCaseProvider;
    this.endPointPreferencesProvider = endPointPreferencesProvider;
    this.brisavikUserPreferencesProvider = brisavikUserPreferencesProvider;
    this.segmentedEntriesPreferencesProvider = segmentedEntriesPreferencesProvider;
  }

  @Override
  public PromotionsViewModel get() {
    // Arguments follow the parameter order of newInstance(); because the five types all differ, a
    // swapped argument fails to compile rather than passing the wrong object.
    return newInstance(promotionsUseCaseProvider.get(), productsTypeUseCaseProvider.get(), endPointPreferencesProvider.get(), brisavikUserPreferencesProvider.get(), segmentedEntriesPreferencesProvider.get());
  }

  public static PromotionsViewModel_Factory create(Provider<PromotionsUseCase> promotionsUseCaseProvider, Provider<GetProductsTypeUseCase> productsTypeUseCaseProvider, Provider<LoginPreferences> endPointPreferencesProvider, Provider<BrisavikUserPreferences> brisavikUserPreferencesProvider, Provider<SegmentedEntriesPreferences> segmentedEntriesPreferencesProvider) {
    return new PromotionsViewModel_Factory(promotionsUseCaseProvider, productsTypeUseCaseProvider, endPointPreferencesProvider, brisavikUserPreferencesProvider, segmentedEntriesPreferencesProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, bypassing the providers;
   * get() goes through it as well.
   */
  public static PromotionsViewModel newInstance(PromotionsUseCase promotionsUseCase, GetProductsTypeUseCase productsTypeUseCase, LoginPreferences endPointPreferences, BrisavikUserPreferences brisavikUserPreferences, SegmentedEntriesPreferences segmentedEntriesPreferences) {
    return new PromotionsViewModel(promotionsUseCase, productsTypeUseCase, endPointPreferences, brisavikUserPreferences, segmentedEntriesPreferences);
  }
}
