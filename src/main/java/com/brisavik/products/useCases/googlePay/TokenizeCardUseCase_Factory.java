package com.brisavik.products.useCases.googlePay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Factory, so consumers obtain TokenizeCardUseCase only through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenizeCardUseCase_Factory implements Factory<TokenizeCardUseCase> {
  @Override
  public final TokenizeCardUseCase get() {
    throw null;
  }
}
