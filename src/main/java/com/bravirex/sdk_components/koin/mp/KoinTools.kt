package com.bravirex.sdk_components.koin.mp

internal object KoinTools {
    /**
     * Execute a function with a synchronization lock
     * @param lock object to synchronize on
     * @param function code to run while holding the lock
     */
    @JvmStatic
    inline fun runSynchronized(lock: Any, crossinline function: () -> Unit) {
        // Inlining puts the lambda body inside the synchronized block, and crossinline stops it
        // from returning out of the caller.
        synchronized(lock) {
            function()
        }
    }
}
