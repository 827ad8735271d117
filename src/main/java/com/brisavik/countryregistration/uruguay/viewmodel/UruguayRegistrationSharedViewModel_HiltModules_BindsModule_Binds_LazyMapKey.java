package com.brisavik.countryregistration.uruguay.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class UruguayRegistrationSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This class exists for its annotations. No shown code reads the value.
   */
  public static final int bindsLazyMapKey = 0;
}
