package com.brisavik.repository.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetCommercesUseCase; it holds no fields or injected providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommercesUseCase_Factory implements Factory<GetCommercesUseCase> {
  @Override
  public GetCommercesUseCase get() {
    throw null;
  }
}
