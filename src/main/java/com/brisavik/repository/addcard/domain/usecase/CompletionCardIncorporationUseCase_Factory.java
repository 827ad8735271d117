package com.brisavik.repository.addcard.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope: the component calls get() once and reuses that single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CompletionCardIncorporationUseCase_Factory implements Factory<CompletionCardIncorporationUseCase> {
  @Override
  public CompletionCardIncorporationUseCase get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
