/*
 * Registers ContentStackViewModel with Hilt's view model lookup through a bind module and a key
 * module; the private constructors keep all three classes from being instantiated.
 */
package com.brisavik.products.viewmodel;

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
    topLevelClass = ContentStackViewModel.class
)
public final class ContentStackViewModel_HiltModules {
  private ContentStackViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by ContentStackViewModel's class; the view model is passed through unchanged as the
     * map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContentStackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContentStackViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry marks the key as present in the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContentStackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
