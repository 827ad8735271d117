/*
 * Keys ChileUserVerifierViewModel by the same lazy class key in two maps: one entry binds the key
 * to an instance of the view model as ViewModel, the other binds it to true. The outer class
 * cannot be instantiated and only groups the two modules.
 */
package com.brisavik.countryregistration.chile.verifier;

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
 * Hilt's modules for ChileUserVerifierViewModel: BindsModule puts it in the view-model map of ViewModelComponent, KeyModule
 * marks its class as a Hilt view model in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = ChileUserVerifierViewModel.class
)
public final class ChileUserVerifierViewModel_HiltModules {
  private ChileUserVerifierViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChileUserVerifierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChileUserVerifierViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChileUserVerifierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
