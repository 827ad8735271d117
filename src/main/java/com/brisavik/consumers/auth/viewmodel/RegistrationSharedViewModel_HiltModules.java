/*
 * Groups two Dagger modules for RegistrationSharedViewModel, one installed in ViewModelComponent
 * and one in ActivityRetainedComponent; neither declares a method, so they contribute no bindings.
 */
package com.brisavik.consumers.auth.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RegistrationSharedViewModel.class
)
public final class RegistrationSharedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
