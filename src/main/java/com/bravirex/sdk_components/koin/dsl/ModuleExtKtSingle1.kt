/*
 * Singleton definition function over Scope and ParametersHolder that yields no instance: every
 * invocation ends in a NullPointerException, and the arguments go unread.
 */
package com.bravirex.sdk_components.koin.dsl

import com.bravirex.sdk_components.koin.core.parameter.ParametersHolder
import com.bravirex.sdk_components.koin.core.scope.Scope

object ModuleExtKtSingle1 : Function2<Scope, ParametersHolder, Any?> {
    // Stub definition body: always fails when invoked
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        throw NullPointerException()
    }
}
