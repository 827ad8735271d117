package com.brisavik.dynamickey.ui.enterPin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key of EnterPinViewModel: its class name, which the component reads.
 */
@IdentifierNameString
@DaggerGenerated
public final class EnterPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.dynamickey.ui.enterPin.EnterPinViewModel";

  @KeepFieldType
  static EnterPinViewModel keepFieldType;
}
