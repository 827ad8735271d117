package com.bravirex.sdk_components.crash_reporter.reporter

/**
 * Reports the crashes that happen while a verification runs.
 */
interface CrashReporter {
    fun registerUncaughtExceptionHandler()
    fun unregisterUncaughtExceptionHandler()
}
