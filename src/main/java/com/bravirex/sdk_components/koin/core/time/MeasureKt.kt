@file:JvmName("MeasureKt")

package com.bravirex.sdk_components.koin.core.time

/**
 * measure function duration as a Pair - result & duration time in ms
 * for given function
 *
 * @param function - function lambda
 */
internal inline fun <T> measureDuration(function: () -> T): Pair<T?, Double> {
    val t = System.nanoTime()
    val result: T? = function()
    // Nanoseconds divided by 1,000,000 give milliseconds, e.g. 2,500,000 ns becomes 2.5 ms.
    return result to (System.nanoTime() - t) / 1000000.0
}
