package com.brisavik.products.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds only the map key; the class has no state or behaviour.
 */
@DaggerGenerated
@IdentifierNameString
public final class ContentStackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.products.viewmodel.ContentStackViewModel";
}
