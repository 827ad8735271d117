package com.brisavik.products.alert.activate.mexico;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two modules for MexicoActivateCardViewModel: bindings live in the ViewModel
 * component, keys in the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = MexicoActivateCardViewModel.class
)
public final class MexicoActivateCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
