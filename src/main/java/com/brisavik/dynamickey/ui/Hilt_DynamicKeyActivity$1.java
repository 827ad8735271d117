/*
 * Listener that, once the activity's context becomes available, takes the activity's Hilt
 * component, casts it to DynamicKeyActivity_GeneratedInjector and injects the activity through it.
 */
package com.brisavik.dynamickey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DynamicKeyActivity$1 implements OnContextAvailableListener {
    public Hilt_DynamicKeyActivity$1(DynamicKeyActivity activity) {
        this.activity = activity;
    }

    public final Hilt_DynamicKeyActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_DynamicKeyActivity hiltActivity = this.activity;
        // The injected flag lives on the activity, so any later callback does nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            DynamicKeyActivity_GeneratedInjector injector = (DynamicKeyActivity_GeneratedInjector) hiltActivity.generatedComponent();
            DynamicKeyActivity dynamicKeyActivity = (DynamicKeyActivity) hiltActivity;

            injector.injectDynamicKeyActivity(dynamicKeyActivity);
        }

    }
}
