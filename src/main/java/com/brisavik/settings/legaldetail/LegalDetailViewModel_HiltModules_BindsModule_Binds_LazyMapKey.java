package com.brisavik.settings.legaldetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LegalDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.settings.legaldetail.LegalDetailViewModel";

  @KeepFieldType
  static LegalDetailViewModel keepFieldType;
}
