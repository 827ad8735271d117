package com.drabenor.qrpayment.useCases;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateNumericCodeUseCase_MembersInjector implements MembersInjector<ValidateNumericCodeUseCase> {
  public ValidateNumericCodeUseCase_MembersInjector() {
  }

  // Leaves the instance unchanged, because no members of ValidateNumericCodeUseCase are set here.
  @Override
  public void injectMembers(ValidateNumericCodeUseCase instance) {
  }
}
