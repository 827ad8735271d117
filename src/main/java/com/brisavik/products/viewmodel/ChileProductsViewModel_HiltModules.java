/*
 * Two module declarations for ChileProductsViewModel, one installed in ViewModelComponent and one
 * in SingletonComponent; as written neither declares a binding, so they add nothing to either
 * component.
 */
package com.brisavik.products.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChileProductsViewModel.class
)
public final class ChileProductsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
