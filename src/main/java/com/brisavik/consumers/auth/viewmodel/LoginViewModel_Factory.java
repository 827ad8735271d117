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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Builds a new LoginViewModel on every call. The view model has no constructor dependencies.
  @Override
  public LoginViewModel get() {
    return new LoginViewModel();
  }

  public static final class InstanceHolder {
  }
}
