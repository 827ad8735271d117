package com.brisavik.countryregistration.peru.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeruRegistrationFormViewModel_Factory implements Factory<PeruRegistrationFormViewModel> {
  @Override
  public final PeruRegistrationFormViewModel get() {
    return new PeruRegistrationFormViewModel();
  }

  public static final class InstanceHolder {
  }
}
