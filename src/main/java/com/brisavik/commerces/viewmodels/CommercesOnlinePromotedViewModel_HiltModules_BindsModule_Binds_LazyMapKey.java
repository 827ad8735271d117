package com.brisavik.commerces.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CommercesOnlinePromotedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel";
}
