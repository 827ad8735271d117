package com.brisavik.consumers.helpzone.menu.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MenuContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A fixed constant of zero, never reassigned here.
   */
  public static final int mapKey = 0;
}
