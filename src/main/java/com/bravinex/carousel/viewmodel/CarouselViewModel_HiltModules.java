/*
 * Registers CarouselViewModel with Hilt so the view-model factory can find its class key and build
 * it inside the view-model component.
 */
package com.bravinex.carousel.viewmodel;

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
 * BindsModule puts CarouselViewModel into Hilt's view-model map (ViewModelComponent); KeyModule marks its key
 * as present (ActivityRetainedComponent).
 */
@OriginatingElement(
    topLevelClass = CarouselViewModel.class
)
public final class CarouselViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CarouselViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CarouselViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CarouselViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
