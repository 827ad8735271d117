/*
 * Fills the qrPexScanProvider field of a ValidateNumericCodeUseCase that already exists.
 * injectMembers takes the value from the Provider given to create and forwards it to the static
 * injectQrPexScanProvider, which ValidateNumericCodeUseCase_Factory also calls directly after
 * construction.
 */
package com.drabenor.qrpayment.useCases;

import com.brisavik.qrprovider.reading.providers.QrPexScanProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the QR scan provider that reads numeric codes.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateNumericCodeUseCase_MembersInjector implements MembersInjector<ValidateNumericCodeUseCase> {
  private final Provider<QrPexScanProvider> qrPexScanProvider;

  private ValidateNumericCodeUseCase_MembersInjector(Provider<QrPexScanProvider> qrPexScanProvider) {
    this.qrPexScanProvider = qrPexScanProvider;
  }

  public static MembersInjector<ValidateNumericCodeUseCase> create(Provider<QrPexScanProvider> qrPexScanProvider) {
    return new ValidateNumericCodeUseCase_MembersInjector(qrPexScanProvider);
  }

  @Override
  public void injectMembers(ValidateNumericCodeUseCase instance) {
    injectQrPexScanProvider(instance, qrPexScanProvider.get());
  }

  // The annotation names the target field by its full path. The method writes that field directly,
  // replacing any value it held, and stores the provider result as it is, with no null check.
  @InjectedFieldSignature("com.drabenor.qrpayment.useCases.ValidateNumericCodeUseCase.qrPexScanProvider")
  public static void injectQrPexScanProvider(ValidateNumericCodeUseCase instance, QrPexScanProvider qrPexScanProvider) {
    instance.qrPexScanProvider = qrPexScanProvider;
  }
}
