/*
 * Groups two Dagger modules for ValidateInfoMexViewModel, one installed in ViewModelComponent and
 * one in ActivityRetainedComponent; neither declares any bindings in its body.
 */
package com.brisavik.products.fragments.mexico.addcard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ValidateInfoMexViewModel.class
)
public final class ValidateInfoMexViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
