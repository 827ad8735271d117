package com.brisavik.consumers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent. Both
 * are empty, so neither adds a binding of its own.
 */
@OriginatingElement(
        topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
    }
}
