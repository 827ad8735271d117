package com.brisavik.repository.dynamicKey.data.model.response

import androidx.annotation.Keep

/** status is false when the key was refused; message carries the key (paymentCode) or the refusal. */
@Keep
data class DynamicKeyDataModelResponse(
    val status: Boolean,
    val message: Message?,
) {
    @Keep
    data class Message(
        val paymentCode: String,
        val endValidity: String,
        val localDate: String,
        val responseCode: String?,
        val responseMessage: String?,
    )
}
