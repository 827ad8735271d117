/*
 * Injects ShowCvvActivity's members once a context becomes available: the listener takes the
 * activity's Hilt component, casts it to the injector entry point and calls it.
 */
package com.brisavik.showCvv.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ShowCvvActivity$1 implements OnContextAvailableListener {
    public final Hilt_ShowCvvActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag lives on the activity, so injection runs only once even if the
        // listener fires again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ShowCvvActivity_GeneratedInjector injector = (ShowCvvActivity_GeneratedInjector) this.activity.generatedComponent();
            ShowCvvActivity showCvvActivity = (ShowCvvActivity) this.activity;
            injector.injectShowCvvActivity(showCvvActivity);
        }
    }

    public Hilt_ShowCvvActivity$1(ShowCvvActivity activity) {
        this.activity = activity;
    }

}
