/*
 * Dagger factory for LoginViewModel: create() hands out one shared factory, and get() builds a new
 * view model through newInstance on every call, since LoginViewModel takes no dependencies.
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel get() {
    return newInstance();
  }

  public static LoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }

  // Holder idiom: INSTANCE is built when this class first loads, on the first create() call, and
  // JVM class initialization makes that happen once.
  public static final class InstanceHolder {
    static final LoginViewModel_Factory INSTANCE = new LoginViewModel_Factory();
  }
}
