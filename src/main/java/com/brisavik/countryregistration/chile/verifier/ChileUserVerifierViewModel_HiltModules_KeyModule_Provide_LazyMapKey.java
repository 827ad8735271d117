package com.brisavik.countryregistration.chile.verifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key of ChileUserVerifierViewModel: its class name, which the component reads.
 */
@IdentifierNameString
@DaggerGenerated
public final class ChileUserVerifierViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.countryregistration.chile.verifier.ChileUserVerifierViewModel";

  @KeepFieldType
  static ChileUserVerifierViewModel keepFieldType;
}
