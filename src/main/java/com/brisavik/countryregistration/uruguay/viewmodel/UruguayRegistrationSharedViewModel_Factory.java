package com.brisavik.countryregistration.uruguay.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UruguayRegistrationSharedViewModel_Factory implements Factory<UruguayRegistrationSharedViewModel> {
  /**
   * The view model takes no dependencies, so each call builds a new, unshared instance.
   */
  @Override
  public final UruguayRegistrationSharedViewModel get() {
    return new UruguayRegistrationSharedViewModel();
  }

  public static final class InstanceHolder {
  }
}
