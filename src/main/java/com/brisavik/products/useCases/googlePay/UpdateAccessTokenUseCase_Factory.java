package com.brisavik.products.useCases.googlePay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Factory, so consumers obtain UpdateAccessTokenUseCase only through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAccessTokenUseCase_Factory implements Factory<UpdateAccessTokenUseCase> {
  @Override
  public final UpdateAccessTokenUseCase get() {
    throw null;
  }
}
