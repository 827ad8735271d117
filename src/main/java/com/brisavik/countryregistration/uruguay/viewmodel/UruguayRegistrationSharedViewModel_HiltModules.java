/*
 * Both modules must be present for Hilt to create UruguayRegistrationSharedViewModel. Each module
 * keys its entry with @LazyClassKey, so the key is the class name held in the matching _LazyMapKey
 * class. The private constructors keep the outer class and BindsModule from being instantiated,
 * while KeyModule exposes only the static provide().
 */
package com.brisavik.countryregistration.uruguay.viewmodel;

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
 * Hilt's modules for UruguayRegistrationSharedViewModel: BindsModule puts it in the view-model map of ViewModelComponent, KeyModule
 * marks its class as a Hilt view model in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = UruguayRegistrationSharedViewModel.class
)
public final class UruguayRegistrationSharedViewModel_HiltModules {
  private UruguayRegistrationSharedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UruguayRegistrationSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UruguayRegistrationSharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, and only the key carries meaning: it marks this class as one that
     * Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UruguayRegistrationSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
