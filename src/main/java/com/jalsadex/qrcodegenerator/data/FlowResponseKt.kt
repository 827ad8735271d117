@file:JvmName("FlowResponseKt")

package com.jalsadex.qrcodegenerator.data

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Returns the encapsulated value if this is [FlowResponse.OnSuccess] or `null` otherwise.
 *
 * No complaints from compiler but cast to non-null type might fail at runtime.
 */
val <T> FlowResponse<T>.data: T?
    get() = (this as? FlowResponse.OnSuccess)?.response

/**
 * Returns `true` if this is [FlowResponse.OnSuccess] and [FlowResponse.OnSuccess.response] is not null.
 */
val FlowResponse<*>.succeeded: Boolean
    get() = this is FlowResponse.OnSuccess && response != null

/**
 * Returns the value if encapsulated in [FlowResponse.OnSuccess] or [fallback] otherwise.
 */
fun <T> FlowResponse<T>.successOr(fallback: T): T =
    (this as? FlowResponse.OnSuccess)?.response ?: fallback

/**
 * If this is [FlowResponse.OnSuccess] sets the encapsulated value [FlowResponse.OnSuccess.response]
 * to the target live data as live data value.
 */
fun <T> FlowResponse<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    if (this is FlowResponse.OnSuccess) liveData.value = response
}

/**
 * If this is [FlowResponse.OnSuccess] emits the encapsulated value [FlowResponse.OnSuccess.response]
 * to the target state flow as the current value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> FlowResponse<T>.updateOnSuccess(stateFlow: MutableStateFlow<T>) {
    // An OnSuccess holding null writes null into the flow; the erased cast performs no null check,
    // even when T is non-null.
    if (this is FlowResponse.OnSuccess) stateFlow.value = response as T
}
