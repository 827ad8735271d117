package com.brisavik.consumers.helpzone.menu.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Uses the same constant name as the KeyModule holder, so both refer to RateUsViewModel alike.
 */
@DaggerGenerated
@IdentifierNameString
public final class RateUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int RATE_US_VIEW_MODEL = 0;
}
