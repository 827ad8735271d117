package com.brisavik.countryregistration.uruguay.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key of UruguayRegistrationSharedViewModel: its class name, which the component reads.
 */
@IdentifierNameString
@DaggerGenerated
public final class UruguayRegistrationSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.countryregistration.uruguay.viewmodel.UruguayRegistrationSharedViewModel";

  @KeepFieldType
  static UruguayRegistrationSharedViewModel keepFieldType;
}
