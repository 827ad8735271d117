/*
 * The key-set entry's copy of the class name. It must equal the binds entry's name so that the map
 * and the key set line up.
 */
package com.brisavik.commerces.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommercesSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.commerces.viewmodels.CommercesSharedViewModel";

  @KeepFieldType
  static CommercesSharedViewModel keepFieldType;
}
