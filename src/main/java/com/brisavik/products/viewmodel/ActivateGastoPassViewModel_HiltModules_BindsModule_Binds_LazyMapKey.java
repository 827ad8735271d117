package com.brisavik.products.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds only a compile-time constant; the class has no state or behaviour.
 */
@DaggerGenerated
@IdentifierNameString
public final class ActivateGastoPassViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyValue = 0;
}
