package com.brisavik.promotions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromotionsFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.promotions.viewmodels.PromotionsFilterViewModel";

  @KeepFieldType
  static PromotionsFilterViewModel keepFieldType;
}
