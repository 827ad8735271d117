package com.brisavik.repository.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetCommercesPromotedDetailUseCase; like its siblings, it keeps no
 * fields or providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommercesPromotedDetailUseCase_Factory implements Factory<GetCommercesPromotedDetailUseCase> {
  @Override
  public GetCommercesPromotedDetailUseCase get() {
    throw null;
  }
}
