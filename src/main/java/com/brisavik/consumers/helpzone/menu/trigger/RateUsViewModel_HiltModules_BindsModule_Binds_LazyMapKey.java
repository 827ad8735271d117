package com.brisavik.consumers.helpzone.menu.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Uses the same key as the KeyModule holder, so both refer to RateUsViewModel alike.
 */
@DaggerGenerated
@IdentifierNameString
public final class RateUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.consumers.helpzone.menu.trigger.RateUsViewModel";
}
