package com.brisavik.consumers.helpzone.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HelpZoneMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A fixed constant of zero, never reassigned here.
   */
  public static final int mapKey = 0;
}
