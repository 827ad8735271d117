/*
 * Supplies TermsConditionsViewModel instances to Dagger: each get builds a new view model, given
 * the use case its provider returns at that moment.
 */
package com.brisavik.products.termsConditions;

import com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for TermsConditionsViewModel: get builds it from the providers given to create; the component
 * calls create and newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsConditionsViewModel_Factory implements Factory<TermsConditionsViewModel> {
  /**
   * Read on every get, not at construction, so the use case is resolved again for each view model.
   */
  private final Provider<GetTermsConditionsUseCase> useCaseProvider;

  public TermsConditionsViewModel_Factory(Provider<GetTermsConditionsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TermsConditionsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static TermsConditionsViewModel_Factory create(Provider<GetTermsConditionsUseCase> useCaseProvider) {
    return new TermsConditionsViewModel_Factory(useCaseProvider);
  }

  /**
   * Static path that takes a ready use case and skips the provider, for callers that already hold
   * one.
   */
  public static TermsConditionsViewModel newInstance(GetTermsConditionsUseCase useCase) {
    return new TermsConditionsViewModel(useCase);
  }
}
