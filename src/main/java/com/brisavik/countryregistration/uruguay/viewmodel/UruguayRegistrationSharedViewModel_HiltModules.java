package com.brisavik.countryregistration.uruguay.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules install into ActivityRetainedComponent. That Hilt component outlives
 * configuration changes of the activity.
 */
@OriginatingElement(
    topLevelClass = UruguayRegistrationSharedViewModel.class
)
public final class UruguayRegistrationSharedViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public abstract static class BindsModule {
  }
}
