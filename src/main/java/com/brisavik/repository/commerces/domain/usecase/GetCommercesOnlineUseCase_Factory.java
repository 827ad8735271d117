package com.brisavik.repository.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetCommercesOnlineUseCase; it holds no fields or injected providers
 * of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommercesOnlineUseCase_Factory implements Factory<GetCommercesOnlineUseCase> {
  @Override
  public GetCommercesOnlineUseCase get() {
    throw null;
  }
}
