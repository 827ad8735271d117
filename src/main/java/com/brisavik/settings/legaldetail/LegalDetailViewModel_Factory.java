/*
 * Creates LegalDetailViewModel instances from a provider of the terms and conditions use case.
 */
package com.brisavik.settings.legaldetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalDetailViewModel_Factory implements Factory<LegalDetailViewModel> {
  private final Provider<GetTermsConditionsUseCase> termsConditionsUseCaseProvider;

  public LegalDetailViewModel_Factory(Provider<GetTermsConditionsUseCase> termsConditionsUseCaseProvider) {
    this.termsConditionsUseCaseProvider = termsConditionsUseCaseProvider;
  }

  @Override
  public LegalDetailViewModel get() {
    // The provider is asked on every call, so each get builds a new view model; whether the use
    // case instance is shared depends on the scope of its binding.
    return newInstance(termsConditionsUseCaseProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static LegalDetailViewModel_Factory create(Provider<GetTermsConditionsUseCase> termsConditionsUseCaseProvider) {
    return new LegalDetailViewModel_Factory(termsConditionsUseCaseProvider);
  }

  public static LegalDetailViewModel newInstance(GetTermsConditionsUseCase termsConditionsUseCase) {
    return new LegalDetailViewModel(termsConditionsUseCase);
  }
}
