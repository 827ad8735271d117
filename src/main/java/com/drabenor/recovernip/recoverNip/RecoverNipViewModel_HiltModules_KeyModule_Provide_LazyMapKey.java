package com.drabenor.recovernip.recoverNip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key of RecoverNipViewModel: its class name, which the component reads.
 */
@IdentifierNameString
@DaggerGenerated
public final class RecoverNipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drabenor.recovernip.recoverNip.RecoverNipViewModel";

  @KeepFieldType
  static RecoverNipViewModel keepFieldType;
}
