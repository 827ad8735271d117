/*
 * Resolves the dependency scope for an Android component by checking which Koin interface it
 * implements.
 */
package com.bravirex.sdk_components.koin.android.ext.android

import android.content.ComponentCallbacks

import com.bravirex.sdk_components.koin.android.scope.AndroidScopeComponent
import com.bravirex.sdk_components.koin.core.component.KoinComponent
import com.bravirex.sdk_components.koin.core.component.KoinScopeComponent
import com.bravirex.sdk_components.koin.core.scope.Scope

/**
 * Lookup android scope - use current scope instance form Component
 */
internal fun ComponentCallbacks.findScope(): Scope {
    // Order matters: an AndroidScopeComponent keeps its own scope even if it is also a
    // KoinComponent, plain KoinComponents fall back to the root scope, and anything else throws
    // IllegalStateException.
    return when (val callbackInstance = this) {
        is AndroidScopeComponent -> callbackInstance.scope
        is KoinScopeComponent -> callbackInstance.scope
        is KoinComponent -> {
            val koin = callbackInstance.getKoin()
            koin.scopeRegistry.rootScope
        }
        else -> error("KoinApplication has not been started")
    }
}
