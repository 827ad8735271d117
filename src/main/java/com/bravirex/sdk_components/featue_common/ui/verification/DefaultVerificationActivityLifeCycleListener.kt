/*
 * Narrows application-wide activity lifecycle callbacks down to VerificationActivity and exposes
 * two abstract hooks, one for its creation and one for its final pause. Every platform callback is
 * final, so subclasses can only react through these hooks.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class DefaultVerificationActivityLifeCycleListener : Application.ActivityLifecycleCallbacks {
    final override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {}

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is VerificationActivity) {
            onVerificationActivityCreated()
        }
    }

    final override fun onActivityStarted(activity: Activity) {}

    final override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {
        // Checking isFinishing makes the hook fire only when the activity is leaving for good. A
        // pause caused by another screen covering it does not count.
        if (activity is VerificationActivity && activity.isFinishing) {
            onVerificationActivityFinished()
        }
    }

    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityDestroyed(activity: Activity) {}

    abstract fun onVerificationActivityCreated()

    abstract fun onVerificationActivityFinished()
}
