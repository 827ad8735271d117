package com.bravirex.sdk_components.koin.android.ext.android

import android.content.ComponentCallbacks

import com.bravirex.sdk_components.koin.core.Koin
import com.bravirex.sdk_components.koin.core.component.KoinComponent

/**
 * Retrieve Koin using current ComponentCallback context
 */
internal fun ComponentCallbacks.getKoin2(): Koin = when(this){
    is KoinComponent -> getKoin()
    else -> error("KoinApplication has not been started")
}
