/*
 * Registers CommercesOnlinePromotedViewModel with Hilt's view-model support in two halves.
 * BindsModule puts the class into the view-model map of ViewModelComponent. KeyModule adds the
 * same class key, mapped to true, to the key set in ActivityRetainedComponent. Hilt checks that
 * key set to decide whether a requested view model is one it should build.
 */
package com.brisavik.commerces.viewmodels;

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

@OriginatingElement(
    topLevelClass = CommercesOnlinePromotedViewModel.class
)
public final class CommercesOnlinePromotedViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private CommercesOnlinePromotedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommercesOnlinePromotedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommercesOnlinePromotedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommercesOnlinePromotedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
