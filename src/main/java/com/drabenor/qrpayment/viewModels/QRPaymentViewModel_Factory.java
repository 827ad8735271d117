/*
 * Builds QRPaymentViewModel objects from two dependencies delivered in different ways: a
 * ValidateAccountUseCase passed to the constructor through newInstance, and a
 * ValidateNumericCodeUseCase written into a field afterwards by
 * QRPaymentViewModel_MembersInjector. create stores both Providers, and each get call asks both of
 * them again.
 */
package com.drabenor.qrpayment.viewModels;

import com.brisavik.repository.transfer.domain.usecase.ValidateAccountUseCase;
import com.drabenor.qrpayment.useCases.ValidateNumericCodeUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentViewModel_Factory implements Factory<QRPaymentViewModel> {
  private final Provider<ValidateAccountUseCase> validateAccountUseCaseProvider;

  private final Provider<ValidateNumericCodeUseCase> validateNumericCodeUseCaseProvider;

  private QRPaymentViewModel_Factory(Provider<ValidateAccountUseCase> validateAccountUseCaseProvider,
      Provider<ValidateNumericCodeUseCase> validateNumericCodeUseCaseProvider) {
    this.validateAccountUseCaseProvider = validateAccountUseCaseProvider;
    this.validateNumericCodeUseCaseProvider = validateNumericCodeUseCaseProvider;
  }

  @Override
  public QRPaymentViewModel get() {
    // Constructor injection comes first, so the numeric-code use case is still unset while the
    // constructor runs and code there cannot rely on it.
    QRPaymentViewModel instance = newInstance(validateAccountUseCaseProvider.get());
    QRPaymentViewModel_MembersInjector.injectValidateNumericCodeUseCase(instance, validateNumericCodeUseCaseProvider.get());
    return instance;
  }

  public static QRPaymentViewModel_Factory create(Provider<ValidateAccountUseCase> validateAccountUseCaseProvider,
      Provider<ValidateNumericCodeUseCase> validateNumericCodeUseCaseProvider) {
    return new QRPaymentViewModel_Factory(validateAccountUseCaseProvider, validateNumericCodeUseCaseProvider);
  }

  // Takes only the constructor argument, so a view model built through this method alone lacks the
  // field-injected use case.
  public static QRPaymentViewModel newInstance(ValidateAccountUseCase validateAccountUseCase) {
    return new QRPaymentViewModel(validateAccountUseCase);
  }
}
