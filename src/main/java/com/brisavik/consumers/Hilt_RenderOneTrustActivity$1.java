/*
 * Listener that RenderOneTrustActivity's base registers in its constructor. When the activity
 * reports its context available, the listener injects the activity through the activity component.
 * It does so only once, guarded by the activity's injected flag.
 */
package com.brisavik.consumers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RenderOneTrustActivity$1 implements OnContextAvailableListener {
    public final Hilt_RenderOneTrustActivity activity;

    public Hilt_RenderOneTrustActivity$1(RenderOneTrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_RenderOneTrustActivity activity = this.activity;
        // The flag is set before injecting, so any repeat callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            RenderOneTrustActivity_GeneratedInjector injector = (RenderOneTrustActivity_GeneratedInjector) activity.generatedComponent();
            RenderOneTrustActivity target = (RenderOneTrustActivity) activity;
            injector.injectRenderOneTrustActivity(target);
        }
    }
}
