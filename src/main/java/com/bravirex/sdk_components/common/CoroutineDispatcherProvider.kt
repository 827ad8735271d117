/*
 * Hands out the main and IO coroutine dispatchers through an interface instead of fixed globals.
 */
package com.bravirex.sdk_components.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface CoroutineDispatcherProvider {
    val mainDispatcher: MainCoroutineDispatcher
    val ioDispatcher: CoroutineDispatcher
}
