package com.brisavik.countryregistration.chile.verifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ChileUserVerifierViewModel, with empty scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChileUserVerifierViewModel_Factory implements Factory<ChileUserVerifierViewModel> {
  @Override
  public ChileUserVerifierViewModel get() {
    throw null;
  }
}
