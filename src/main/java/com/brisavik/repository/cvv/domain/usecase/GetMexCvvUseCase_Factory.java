package com.brisavik.repository.cvv.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for GetMexCvvUseCase; it holds no fields or injected providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMexCvvUseCase_Factory implements Factory<GetMexCvvUseCase> {
  @Override
  public GetMexCvvUseCase get() {
    throw null;
  }
}
