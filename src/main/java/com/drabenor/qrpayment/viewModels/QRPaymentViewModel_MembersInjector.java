/*
 * Performs field injection of a ValidateNumericCodeUseCase into a QRPaymentViewModel that is
 * already built. The static injectValidateNumericCodeUseCase holds the single assignment and is
 * called directly by QRPaymentViewModel_Factory after construction. injectMembers reaches the same
 * assignment with a value pulled from the Provider given to create.
 */
package com.drabenor.qrpayment.viewModels;

import com.drabenor.qrpayment.useCases.ValidateNumericCodeUseCase;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the numeric-code use case of the QR payment view model.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentViewModel_MembersInjector implements MembersInjector<QRPaymentViewModel> {
  private final Provider<ValidateNumericCodeUseCase> validateNumericCodeUseCase;

  private QRPaymentViewModel_MembersInjector(Provider<ValidateNumericCodeUseCase> validateNumericCodeUseCase) {
    this.validateNumericCodeUseCase = validateNumericCodeUseCase;
  }

  public static MembersInjector<QRPaymentViewModel> create(Provider<ValidateNumericCodeUseCase> validateNumericCodeUseCase) {
    return new QRPaymentViewModel_MembersInjector(validateNumericCodeUseCase);
  }

  @Override
  public void injectMembers(QRPaymentViewModel instance) {
    injectValidateNumericCodeUseCase(instance, validateNumericCodeUseCase.get());
  }

  @InjectedFieldSignature("com.drabenor.qrpayment.viewModels.QRPaymentViewModel.validateNumericCodeUseCase")
  public static void injectValidateNumericCodeUseCase(QRPaymentViewModel instance,
      ValidateNumericCodeUseCase validateNumericCodeUseCase) {
    // A direct field write, so the field must not be private. A later call overwrites the earlier
    // value, and null is stored without complaint.
    instance.validateNumericCodeUseCase = validateNumericCodeUseCase;
  }
}
