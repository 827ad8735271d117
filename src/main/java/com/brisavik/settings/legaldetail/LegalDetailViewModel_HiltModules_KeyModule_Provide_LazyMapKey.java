package com.brisavik.settings.legaldetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LegalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.settings.legaldetail.LegalDetailViewModel";
}
