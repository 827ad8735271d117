/*
 * Builds CommercesSharedViewModel from four use cases: location, commerces list, filter options,
 * and posting a recommended commerce. The factory stores only providers. Each get call resolves
 * all four at that moment and hands them to newInstance, which calls the constructor with them in
 * the same order. create is the static way a component obtains a factory for a given set of
 * providers.
 */
package com.brisavik.commerces.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.commerces.domain.usecase.GetLocationUseCase;
import com.brisavik.repository.commerces.domain.usecase.GetCommercesUseCase;
import com.brisavik.repository.commerces.domain.usecase.GetFilterOptionsUseCase;
import com.brisavik.repository.commerces.domain.usecase.PostRecommendedCommerceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercesSharedViewModel_Factory implements Factory<CommercesSharedViewModel> {
  private final Provider<GetLocationUseCase> locationUseCaseProvider;
  private final Provider<GetCommercesUseCase> commercesUseCaseProvider;
  private final Provider<GetFilterOptionsUseCase> filterOptionsUseCaseProvider;
  private final Provider<PostRecommendedCommerceUseCase> postRecommendedCommerceUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public CommercesSharedViewModel_Factory(Provider<GetLocationUseCase> locationUseCaseProvider, Provider<GetCommercesUseCase> commercesUseCaseProvider, Provider<GetFilterOptionsUseCase> filterOptionsUseCaseProvider, Provider<PostRecommendedCommerceUseCase> postRecommendedCommerceUseCaseProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.commercesUseCaseProvider = commercesUseCaseProvider;
    this.filterOptionsUseCaseProvider = filterOptionsUseCaseProvider;
    this.postRecommendedCommerceUseCaseProvider = postRecommendedCommerceUseCaseProvider;
  }

  @Override
  public CommercesSharedViewModel get() {
    // The providers are asked on every get. Two view models share a use case instance only if its
    // provider itself returns a scoped one.
    return newInstance(locationUseCaseProvider.get(), commercesUseCaseProvider.get(), filterOptionsUseCaseProvider.get(), postRecommendedCommerceUseCaseProvider.get());
  }

  public static CommercesSharedViewModel_Factory create(Provider<GetLocationUseCase> locationUseCaseProvider, Provider<GetCommercesUseCase> commercesUseCaseProvider, Provider<GetFilterOptionsUseCase> filterOptionsUseCaseProvider, Provider<PostRecommendedCommerceUseCase> postRecommendedCommerceUseCaseProvider) {
    return new CommercesSharedViewModel_Factory(locationUseCaseProvider, commercesUseCaseProvider, filterOptionsUseCaseProvider, postRecommendedCommerceUseCaseProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers that already hold the four use cases.
   * The arguments go to the constructor unchanged.
   */
  public static CommercesSharedViewModel newInstance(GetLocationUseCase locationUseCase, GetCommercesUseCase commercesUseCase, GetFilterOptionsUseCase filterOptionsUseCase, PostRecommendedCommerceUseCase postRecommendedCommerceUseCase) {
    return new CommercesSharedViewModel(locationUseCase, commercesUseCase, filterOptionsUseCase, postRecommendedCommerceUseCase);
  }
}
