package com.brisavik.promotions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class to store the key value to support lazy map.
 */
@DaggerGenerated
@IdentifierNameString
public final class PromotionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** The map key: the view model's class name. */
  public static String lazyClassKeyName = "com.brisavik.promotions.viewmodels.PromotionsViewModel";
}
