/*
 * Keeps one lifecycle callback object registered on at most one Application. Each activity created
 * after that opens a Sentry transaction, which is kept in a map until that same activity is
 * destroyed and is then removed and finished.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.sentry.ITransaction
import io.sentry.Sentry

/**
 * Measures each activity of the verification from creation to destruction as a Sentry
 * transaction.
 */
object SentryPerformanceReporter {
    private var application: Application? = null
    /**
     * Keyed by activity instance, so every instance has its own entry and transaction.
     */
    private val transactions = HashMap<Activity, ITransaction>()

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            transactions[activity] = Sentry.startTransaction(activity.javaClass.simpleName, "ui.load")
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Activities created before registration have no entry, so remove returns null and
            // nothing is finished.
            transactions.remove(activity)?.finish()
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun registerActivityLifecycleIntegration(application: Application) {
        // Unregisters first, so a second call never leaves the callbacks registered twice, even on
        // another Application.
        unregisterActivityLifecycleIntegration()
        application.registerActivityLifecycleCallbacks(callbacks)
        this.application = application
    }

    fun unregisterActivityLifecycleIntegration() {
        application?.unregisterActivityLifecycleCallbacks(callbacks)
        application = null
    }
}
