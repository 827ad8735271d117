package com.brisavik.products.fragments.mexico.addcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmationMexViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.products.fragments.mexico.addcard.ConfirmationMexViewModel";
}
