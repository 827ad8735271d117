/*
 * Activity-component entry point that Hilt_SplashActivity$1 uses to inject SplashActivity once its
 * context is available.
 */
package com.brisavik.consumers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = SplashActivity.class
)
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity activity);
}
