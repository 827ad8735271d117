package com.brisavik.showCvv.ui.cardNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key of CardNumberViewModel: its class name, which the component reads.
 */
@IdentifierNameString
@DaggerGenerated
public final class CardNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.showCvv.ui.cardNumber.CardNumberViewModel";

  @KeepFieldType
  static CardNumberViewModel keepFieldType;
}
