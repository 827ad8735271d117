/*
 * Registers ValidateProductCOViewModel with Hilt through two modules that share one lazy class
 * key. BindsModule, in ViewModelComponent, exposes the view model as a ViewModel map entry;
 * KeyModule, in ActivityRetainedComponent, puts true into the view model key set under the same
 * key.
 */
package com.brisavik.products.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ValidateProductCOViewModel.class
)
public final class ValidateProductCOViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ValidateProductCOViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateProductCOViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ValidateProductCOViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
