package com.brisavik.products.alert.block.mexico;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the BindsModule map entry.
 */
@IdentifierNameString
@DaggerGenerated
public final class MexicoBlockCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.products.alert.block.mexico.MexicoBlockCardViewModel";
}
