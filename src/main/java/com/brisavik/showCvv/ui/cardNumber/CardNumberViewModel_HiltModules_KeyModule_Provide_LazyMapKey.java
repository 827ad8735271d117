package com.brisavik.showCvv.ui.cardNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key for CardNumberViewModel's KeyModule entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class CardNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;
}
