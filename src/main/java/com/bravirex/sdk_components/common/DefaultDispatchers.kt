/*
 * Supplies the standard kotlinx main and IO dispatchers through CoroutineDispatcherProvider,
 * reading Dispatchers.Main and Dispatchers.IO on each access.
 */
package com.bravirex.sdk_components.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultDispatchers : CoroutineDispatcherProvider {

    override val mainDispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main

    override val ioDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
