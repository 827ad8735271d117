package com.brisavik.balancetransfer.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations carry no values, so no scope or qualifier is recorded for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchBeneficiaryUseCase_Factory implements Factory<FetchBeneficiaryUseCase> {
  @Override
  public final FetchBeneficiaryUseCase get() {
    throw null;
  }
}
