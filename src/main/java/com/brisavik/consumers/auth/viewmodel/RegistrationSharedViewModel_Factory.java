/*
 * Implements Dagger's Factory interface for RegistrationSharedViewModel; unlike
 * LoginViewModel_Factory it has no shared instance, create() or newInstance helpers.
 */
package com.brisavik.consumers.auth.viewmodel;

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
public final class RegistrationSharedViewModel_Factory implements Factory<RegistrationSharedViewModel> {
  @Override
  public RegistrationSharedViewModel get() {
    throw null;
  }
}
