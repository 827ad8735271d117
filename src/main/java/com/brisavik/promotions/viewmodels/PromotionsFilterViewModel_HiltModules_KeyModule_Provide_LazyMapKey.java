package com.brisavik.promotions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class to store the key value to support lazy map.
 */
@DaggerGenerated
@IdentifierNameString
public final class PromotionsFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant: callers inline the value, so changing it needs them recompiled.
   */
  public static final int lazyClassKeyName = 0;
}
