/*
 * Registers ConfirmationMexViewModel with Hilt's view-model lookup through two map contributions
 * that share one class key.
 */
package com.brisavik.products.fragments.mexico.addcard;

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
 * The view model's entries in Hilt's view model map, as Hilt writes them.
 */
@OriginatingElement(
    topLevelClass = ConfirmationMexViewModel.class
)
public final class ConfirmationMexViewModel_HiltModules {
  /**
   * Private, so the holder is not created from outside; it exists only to group the nested
   * modules.
   */
  private ConfirmationMexViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map of each view-model component, where the default
     * factory finds it already built with its four use cases.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmationMexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmationMexViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class in the key set held at activity-retained level; the default factory checks
     * that set before choosing Hilt over the fallback factory.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmationMexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
