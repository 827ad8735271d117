/*
 * Supplies ConfirmationMexViewModel instances to Dagger from four use-case providers that the
 * factory keeps for its whole life. The providers are stored at construction and asked only when
 * get runs. Every view model is then built through newInstance.
 */
package com.brisavik.products.fragments.mexico.addcard;

import com.brisavik.repository.addcard.domain.usecase.CompletionCardIncorporationUseCase;
import com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase;
import com.brisavik.repository.addcard.domain.usecase.UpdateMexAccountUseCase;
import com.brisavik.repository.addcard.domain.usecase.ValidateMexInfoUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for ConfirmationMexViewModel: get builds it from the providers given to create; the component
 * calls create and newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmationMexViewModel_Factory implements Factory<ConfirmationMexViewModel> {
  // One provider per constructor parameter, kept in the same order as the view model's parameters;
  // none is asked for a value until get.
  private final Provider<UpdateMexAccountUseCase> updateMexAccountUseCaseProvider;
  private final Provider<ValidateMexInfoUseCase> validateMexInfoUseCaseProvider;
  private final Provider<CompletionCardIncorporationUseCase> completionCardIncorporationUseCaseProvider;
  private final Provider<GetTermsConditionsUseCase> getTermsConditionsUseCaseProvider;

  // Only stores references, so no use case is built here; any failure in building a use case shows
  // up from get, not from here.
  public ConfirmationMexViewModel_Factory(Provider<UpdateMexAccountUseCase> updateMexAccountUseCaseProvider, Provider<ValidateMexInfoUseCase> validateMexInfoUseCaseProvider, Provider<CompletionCardIncorporationUseCase> completionCardIncorporationUseCaseProvider, Provider<GetTermsConditionsUseCase> getTermsConditionsUseCaseProvider) {
    this.updateMexAccountUseCaseProvider = updateMexAccountUseCaseProvider;
    this.validateMexInfoUseCaseProvider = validateMexInfoUseCaseProvider;
    this.completionCardIncorporationUseCaseProvider = completionCardIncorporationUseCaseProvider;
    this.getTermsConditionsUseCaseProvider = getTermsConditionsUseCaseProvider;
  }

  @Override
  public ConfirmationMexViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order. If
    // one throws, the later ones are not asked and no view model is built. Every call asks all
    // four again and returns a new view model.
    return newInstance(updateMexAccountUseCaseProvider.get(), validateMexInfoUseCaseProvider.get(), completionCardIncorporationUseCaseProvider.get(), getTermsConditionsUseCaseProvider.get());
  }

  // The static entry the component uses to obtain a factory; it does nothing beyond calling the
  // constructor.
  public static ConfirmationMexViewModel_Factory create(Provider<UpdateMexAccountUseCase> updateMexAccountUseCaseProvider, Provider<ValidateMexInfoUseCase> validateMexInfoUseCaseProvider, Provider<CompletionCardIncorporationUseCase> completionCardIncorporationUseCaseProvider, Provider<GetTermsConditionsUseCase> getTermsConditionsUseCaseProvider) {
    return new ConfirmationMexViewModel_Factory(updateMexAccountUseCaseProvider, validateMexInfoUseCaseProvider, completionCardIncorporationUseCaseProvider, getTermsConditionsUseCaseProvider);
  }

  // The only call site of the view-model constructor, and the four arguments must stay in the
  // order of ConfirmationMexViewModel's parameters.
  public static ConfirmationMexViewModel newInstance(UpdateMexAccountUseCase updateMexAccountUseCase, ValidateMexInfoUseCase validateMexInfoUseCase, CompletionCardIncorporationUseCase completionCardIncorporationUseCase, GetTermsConditionsUseCase getTermsConditionsUseCase) {
    return new ConfirmationMexViewModel(updateMexAccountUseCase, validateMexInfoUseCase, completionCardIncorporationUseCase, getTermsConditionsUseCase);
  }
}
