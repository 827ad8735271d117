package com.brisavik.consumers.helpzone.menu.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MenuContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.consumers.helpzone.menu.contact.MenuContactViewModel";
}
