/*
 * The factory's decision takes two steps: the key set in the activity-retained component says
 * SharedViewModel is built by Hilt, and the map in the view-model component holds its provider.
 * Hilt makes a view-model component for each view model it creates, so this map entry is resolved
 * inside that scope.
 */
package com.drabenor.delivery.viewmodels.main;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent: the
 * first binds SharedViewModel into Hilt's view-model map, the second marks its key as present.
 */
@OriginatingElement(
        topLevelClass = SharedViewModel.class
)
public final class SharedViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // No body is needed because Dagger maps this entry to its own SharedViewModel binding.
        @Binds
        @IntoMap
        @LazyClassKey(SharedViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SharedViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Returns true so the set has an entry for the key.
        @Provides
        @IntoMap
        @LazyClassKey(SharedViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
