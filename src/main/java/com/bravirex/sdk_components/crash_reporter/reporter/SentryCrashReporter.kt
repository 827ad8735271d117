/*
 * Wraps the default uncaught-exception handler. Register saves the current handler and installs
 * one that reports to Sentry and then delegates to the saved one. Unregister puts the saved
 * handler back.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import io.sentry.Sentry

/**
 * Sends uncaught exceptions to Sentry, tagged with the verification, then hands them on to the
 * handler that was there before.
 */
class SentryCrashReporter(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) : CrashReporter {
    private var previous: Thread.UncaughtExceptionHandler? = null

    override fun registerUncaughtExceptionHandler() {
        previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Sentry.withScope { scope ->
                scope.setTag("package", application.packageName)
                // The verification tag is added only once prefetched data exists.
                prefetchDataHolder.prefetchedData?.let { scope.setTag("verificationId", it.verificationId) }
                Sentry.captureException(throwable)
            }
            // This runs after the capture so the earlier handler still receives the crash; it is
            // skipped when no handler was set before.
            previous?.uncaughtException(thread, throwable)
        }
    }

    override fun unregisterUncaughtExceptionHandler() {
        // Restores the saved handler, which is null when none was set before.
        Thread.setDefaultUncaughtExceptionHandler(previous)
        previous = null
    }
}
