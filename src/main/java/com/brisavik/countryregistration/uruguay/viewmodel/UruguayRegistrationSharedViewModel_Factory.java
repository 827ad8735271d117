/*
 * get() and the static newInstance() both call the view model's no-argument constructor, so each
 * call returns a new object and nothing is cached. create() builds a factory that holds no
 * providers, since the view model has no dependencies to pass in.
 */
package com.brisavik.countryregistration.uruguay.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies UruguayRegistrationSharedViewModel instances to the view-model component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UruguayRegistrationSharedViewModel_Factory implements Factory<UruguayRegistrationSharedViewModel> {
  public UruguayRegistrationSharedViewModel_Factory() {
  }

  @Override
  public UruguayRegistrationSharedViewModel get() {
    return newInstance();
  }

  public static UruguayRegistrationSharedViewModel_Factory create() {
    return new UruguayRegistrationSharedViewModel_Factory();
  }

  public static UruguayRegistrationSharedViewModel newInstance() {
    return new UruguayRegistrationSharedViewModel();
  }
}
