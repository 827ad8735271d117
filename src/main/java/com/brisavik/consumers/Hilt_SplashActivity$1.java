/*
 * Context-available listener for the splash activity. On the first callback it marks the activity
 * injected, then casts the activity's component to SplashActivity_GeneratedInjector and injects
 * it.
 */
package com.brisavik.consumers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashActivity$1 implements OnContextAvailableListener {
    public final Hilt_SplashActivity activity;

    public Hilt_SplashActivity$1(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SplashActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((SplashActivity_GeneratedInjector) activity.generatedComponent()).injectSplashActivity((SplashActivity) activity);
        }
    }
}
