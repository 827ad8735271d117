package com.brisavik.products.alert.block.colombia;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the KeyModule provide entry.
 */
@IdentifierNameString
@DaggerGenerated
public final class ColombiaBlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.products.alert.block.colombia.ColombiaBlockViewModel";
}
