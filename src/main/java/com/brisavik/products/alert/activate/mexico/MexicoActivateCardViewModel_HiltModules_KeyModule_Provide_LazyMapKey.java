package com.brisavik.products.alert.activate.mexico;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key class for the key module's lazy map entry of MexicoActivateCardViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class MexicoActivateCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.products.alert.activate.mexico.MexicoActivateCardViewModel";
}
