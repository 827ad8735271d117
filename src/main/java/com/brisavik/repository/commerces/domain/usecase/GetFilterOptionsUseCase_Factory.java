package com.brisavik.repository.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetFilterOptionsUseCase; it holds no fields or injected providers
 * of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFilterOptionsUseCase_Factory implements Factory<GetFilterOptionsUseCase> {
  @Override
  public GetFilterOptionsUseCase get() {
    throw null;
  }
}
