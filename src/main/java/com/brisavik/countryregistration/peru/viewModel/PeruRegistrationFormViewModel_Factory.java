/*
 * Creates PeruRegistrationFormViewModel objects for Dagger. The factory holds no state, and both
 * get() and the static newInstance() call the no-argument constructor.
 */
package com.brisavik.countryregistration.peru.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies PeruRegistrationFormViewModel instances to the view-model component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeruRegistrationFormViewModel_Factory implements Factory<PeruRegistrationFormViewModel> {
  public PeruRegistrationFormViewModel_Factory() {
  }

  @Override
  public PeruRegistrationFormViewModel get() {
    // Nothing is cached, so each get() call returns a distinct view model.
    return newInstance();
  }

  /**
   * Returns a new factory on every call. No shared instance is kept, unlike the KeyModule
   * factory's holder.
   */
  public static PeruRegistrationFormViewModel_Factory create() {
    return new PeruRegistrationFormViewModel_Factory();
  }

  public static PeruRegistrationFormViewModel newInstance() {
    return new PeruRegistrationFormViewModel();
  }
}
