/*
 * Read-only snapshot of an online payment request, defaulting to idle with no message, response or
 * error. @Keep stops shrinking tools from removing or renaming it.
 */
package com.brisavik.products.fragments.mexico.cards

import androidx.annotation.Keep
import com.brisavik.repository.products.model.responses.OnlinePaymentResponse
import java.io.Serializable

@Keep
class OnlinePaymentState(
    val isLoading: Boolean = false,
    val message: String? = null,
    val response: OnlinePaymentResponse? = null,
    val error: Throwable? = null
): Serializable
