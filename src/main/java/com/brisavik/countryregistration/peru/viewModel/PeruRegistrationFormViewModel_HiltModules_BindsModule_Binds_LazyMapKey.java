package com.brisavik.countryregistration.peru.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
public final class PeruRegistrationFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
