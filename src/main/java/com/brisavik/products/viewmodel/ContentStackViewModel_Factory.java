/*
 * Supplies ContentStackViewModel instances to Dagger, each built around a GetProductActionsUseCase
 * resolved at the moment of the call.
 */
package com.brisavik.products.viewmodel;

import com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for ContentStackViewModel: get builds it from the providers given to create; the component
 * calls create and newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentStackViewModel_Factory implements Factory<ContentStackViewModel> {
  /**
   * Only the provider is stored; no use case is held between calls.
   */
  private final Provider<GetProductActionsUseCase> productActionsUseCaseProvider;

  public ContentStackViewModel_Factory(Provider<GetProductActionsUseCase> productActionsUseCaseProvider) {
    this.productActionsUseCaseProvider = productActionsUseCaseProvider;
  }

  @Override
  public ContentStackViewModel get() {
    // Makes one provider call per get, so the view model's use case is whatever the provider
    // yields then, new or shared according to its scope.
    return newInstance(productActionsUseCaseProvider.get());
  }

  /**
   * Each call returns a separate factory around the same provider.
   */
  public static ContentStackViewModel_Factory create(Provider<GetProductActionsUseCase> productActionsUseCaseProvider) {
    return new ContentStackViewModel_Factory(productActionsUseCaseProvider);
  }

  public static ContentStackViewModel newInstance(GetProductActionsUseCase productActionsUseCase) {
    return new ContentStackViewModel(productActionsUseCase);
  }
}
