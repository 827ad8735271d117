/*
 * Produces ValidateNumericCodeUseCase objects: get builds one with the no-argument constructor via
 * newInstance, then fetches a QrPexScanProvider from the stored Provider and passes it to
 * ValidateNumericCodeUseCase_MembersInjector, which writes the field. The private constructor
 * leaves create as the only way to build this factory.
 */
package com.drabenor.qrpayment.useCases;

import com.brisavik.qrprovider.reading.providers.QrPexScanProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory that supplies ValidateNumericCodeUseCase to the injection graph, its scan provider set.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateNumericCodeUseCase_Factory implements Factory<ValidateNumericCodeUseCase> {
  private final Provider<QrPexScanProvider> qrPexScanProvider;

  private ValidateNumericCodeUseCase_Factory(Provider<QrPexScanProvider> qrPexScanProvider) {
    this.qrPexScanProvider = qrPexScanProvider;
  }

  @Override
  public ValidateNumericCodeUseCase get() {
    ValidateNumericCodeUseCase instance = newInstance();
    // A fresh request to the provider on every get; the use case has no scan provider until this
    // line runs.
    ValidateNumericCodeUseCase_MembersInjector.injectQrPexScanProvider(instance, qrPexScanProvider.get());
    return instance;
  }

  public static ValidateNumericCodeUseCase_Factory create(Provider<QrPexScanProvider> qrPexScanProvider) {
    return new ValidateNumericCodeUseCase_Factory(qrPexScanProvider);
  }

  public static ValidateNumericCodeUseCase newInstance() {
    return new ValidateNumericCodeUseCase();
  }
}
