/*
 * Modules that let Hilt's view model factory find and build ProductsViewModel; both use the same
 * class key, so the key set and the view model map line up.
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

/**
 * BindsModule puts ProductsViewModel into Hilt's view-model map (ViewModelComponent); KeyModule marks its key
 * as present (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = ProductsViewModel.class
)
public final class ProductsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected ProductsViewModel as a plain ViewModel value under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true: the entry's presence marks the class, and its value is never varied here.
      return true;
    }
  }
}
