package com.drabenor.qrpayment.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory meant to supply ValidateNumericCodeUseCase to the injection graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateNumericCodeUseCase_Factory implements Factory<ValidateNumericCodeUseCase> {
  @Override
  public ValidateNumericCodeUseCase get() {
    throw null;
  }
}
