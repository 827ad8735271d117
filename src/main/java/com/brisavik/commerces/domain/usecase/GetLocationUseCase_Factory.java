package com.brisavik.commerces.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetLocationUseCase; the empty scope and qualifier metadata mean it is
 * unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationUseCase_Factory implements Factory<GetLocationUseCase> {
  @Override
  public final GetLocationUseCase get() {
    throw null;
  }
}
