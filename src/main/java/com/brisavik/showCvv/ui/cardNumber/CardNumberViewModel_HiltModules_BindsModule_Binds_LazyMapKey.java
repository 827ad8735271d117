package com.brisavik.showCvv.ui.cardNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key for CardNumberViewModel's BindsModule entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class CardNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
