/*
 * Entry point installed in the activity component; the activity's context listener casts its
 * component to this type and calls it to inject the activity's members.
 */
package com.drabenor.recovernip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = RecoverNipActivity.class
)
@GeneratedEntryPoint
public interface RecoverNipActivity_GeneratedInjector {
    void injectRecoverNipActivity(RecoverNipActivity recoverNipActivity);
}
