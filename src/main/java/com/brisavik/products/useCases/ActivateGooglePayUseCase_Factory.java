package com.brisavik.products.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Factory, so consumers obtain ActivateGooglePayUseCase only through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateGooglePayUseCase_Factory implements Factory<ActivateGooglePayUseCase> {
  @Override
  public final ActivateGooglePayUseCase get() {
    throw null;
  }
}
