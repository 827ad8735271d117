package com.brisavik.consumers.helpzone.menu.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Uses the same constant name as the BindsModule holder, so both map keys match.
 */
@DaggerGenerated
@IdentifierNameString
public final class RateUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int RATE_US_VIEW_MODEL = 0;
}
