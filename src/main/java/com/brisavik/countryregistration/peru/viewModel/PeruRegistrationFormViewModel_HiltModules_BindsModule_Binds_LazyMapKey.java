package com.brisavik.countryregistration.peru.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key of PeruRegistrationFormViewModel: its class name, which the component reads.
 */
@IdentifierNameString
@DaggerGenerated
public final class PeruRegistrationFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brisavik.countryregistration.peru.viewModel.PeruRegistrationFormViewModel";

  @KeepFieldType
  static PeruRegistrationFormViewModel keepFieldType;
}
