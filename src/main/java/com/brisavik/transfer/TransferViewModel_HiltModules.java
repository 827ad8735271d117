/*
 * Registers TransferViewModel for Hilt's view-model lookup. BindsModule maps the class key to the
 * instance in ViewModelComponent. KeyModule adds the same key to the ActivityRetainedComponent key
 * set. Both halves must use the same class key.
 */
package com.brisavik.transfer;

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
    topLevelClass = TransferViewModel.class
)
public final class TransferViewModel_HiltModules {
  private TransferViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The flag's value is always true, because only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
