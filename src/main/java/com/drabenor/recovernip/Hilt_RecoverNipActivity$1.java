/*
 * Listener that injects the activity's members the first time its context becomes available, using
 * the activity's own component and its injected flag.
 */
package com.drabenor.recovernip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RecoverNipActivity$1 implements OnContextAvailableListener {
    public final Hilt_RecoverNipActivity activity;

    public Hilt_RecoverNipActivity$1(final RecoverNipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final Hilt_RecoverNipActivity hiltActivity = this.activity;
        // The flag lives on the activity, so a second context callback skips injection.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Asking for the component builds the activity's component manager on first use.
            final RecoverNipActivity_GeneratedInjector recoverNipActivity_GeneratedInjector = (RecoverNipActivity_GeneratedInjector)hiltActivity.generatedComponent();
            final RecoverNipActivity recoverNipActivity = (RecoverNipActivity)hiltActivity;
            recoverNipActivity_GeneratedInjector.injectRecoverNipActivity(recoverNipActivity);
        }
    }
}
