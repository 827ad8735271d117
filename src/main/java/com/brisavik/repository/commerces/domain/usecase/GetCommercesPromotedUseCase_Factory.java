package com.brisavik.repository.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetCommercesPromotedUseCase; it holds no fields or injected
 * providers of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommercesPromotedUseCase_Factory implements Factory<GetCommercesPromotedUseCase> {
  @Override
  public GetCommercesPromotedUseCase get() {
    throw null;
  }
}
