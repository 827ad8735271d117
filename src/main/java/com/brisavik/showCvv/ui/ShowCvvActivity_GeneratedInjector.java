/*
 * Entry point in the activity component; Hilt_ShowCvvActivity$1 casts the component to this type
 * to inject ShowCvvActivity's fields.
 */
package com.brisavik.showCvv.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShowCvvActivity.class
)
@GeneratedEntryPoint
public interface ShowCvvActivity_GeneratedInjector {

    void injectShowCvvActivity(ShowCvvActivity showCvvActivity);
}
