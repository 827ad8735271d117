/*
 * A zero-argument function object that does nothing.
 */
package com.bravirex.sdk_components.core.utils

internal object LoadRemoteImageAction : () -> Unit {
    override fun invoke() { /* do nothing */
    }
}
