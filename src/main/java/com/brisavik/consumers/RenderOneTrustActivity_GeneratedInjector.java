/*
 * Entry point in the activity component. Hilt_RenderOneTrustActivity$1 casts the component to this
 * interface and calls it to inject RenderOneTrustActivity when the context first becomes
 * available.
 */
package com.brisavik.consumers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = RenderOneTrustActivity.class
)
public interface RenderOneTrustActivity_GeneratedInjector {
    void injectRenderOneTrustActivity(RenderOneTrustActivity renderOneTrustActivity);
}
