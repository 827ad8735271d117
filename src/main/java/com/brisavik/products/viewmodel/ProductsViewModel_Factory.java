/*
 * Builds ProductsViewModel for Dagger from an ActivateGooglePayUseCase and a
 * GetProductActionsUseCase. The component calls create once with both providers; each get asks
 * each provider once and hands the two results to newInstance.
 */
package com.brisavik.products.viewmodel;

import com.brisavik.products.useCases.ActivateGooglePayUseCase;
import com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  /**
   * Providers, not values, are stored, so every view model built gets dependencies resolved at
   * build time.
   */
  private final Provider<ActivateGooglePayUseCase> activateGooglePayUseCaseProvider;
  private final Provider<GetProductActionsUseCase> productActionsUseCaseProvider;

  public ProductsViewModel_Factory(Provider<ActivateGooglePayUseCase> activateGooglePayUseCaseProvider, Provider<GetProductActionsUseCase> productActionsUseCaseProvider) {
    this.activateGooglePayUseCaseProvider = activateGooglePayUseCaseProvider;
    this.productActionsUseCaseProvider = productActionsUseCaseProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Arguments are evaluated left to right, so the Google Pay use case is requested before the
    // product actions one; if the first provider throws, the second is never asked.
    return newInstance(activateGooglePayUseCaseProvider.get(), productActionsUseCaseProvider.get());
  }

  public static ProductsViewModel_Factory create(Provider<ActivateGooglePayUseCase> activateGooglePayUseCaseProvider, Provider<GetProductActionsUseCase> productActionsUseCaseProvider) {
    return new ProductsViewModel_Factory(activateGooglePayUseCaseProvider, productActionsUseCaseProvider);
  }

  public static ProductsViewModel newInstance(ActivateGooglePayUseCase activateGooglePayUseCase, GetProductActionsUseCase productActionsUseCase) {
    return new ProductsViewModel(activateGooglePayUseCase, productActionsUseCase);
  }
}
