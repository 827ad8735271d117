/*
 * Registers ColombiaRegistrationSharedViewModel with Hilt's view-model machinery through two
 * modules that have to agree on the same class key. Hilt uses the key set from KeyModule to decide
 * that the class is its own, and then gets the instance from the map that BindsModule fills.
 */
package com.brisavik.countryregistration.colombia.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt's modules for ColombiaRegistrationSharedViewModel: BindsModule puts it in the view-model map of ViewModelComponent, KeyModule
 * marks its class as a Hilt view model in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = ColombiaRegistrationSharedViewModel.class
)
public final class ColombiaRegistrationSharedViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, never instantiated.
   */
  private ColombiaRegistrationSharedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ColombiaRegistrationSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ColombiaRegistrationSharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ColombiaRegistrationSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key takes part in the set, so the value is always true.
      return true;
    }
  }
}
