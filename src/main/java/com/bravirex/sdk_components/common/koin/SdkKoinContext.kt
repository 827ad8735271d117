package com.bravirex.sdk_components.common.koin

import org.koin.core.KoinApplication

/**
 * The SDK's own Koin container, kept apart from any the host app starts.
 */
object SdkKoinContext {
    var koinApplication: KoinApplication? = null
}
