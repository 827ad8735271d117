/*
 * Models for a transfer reply, filled by Gson: either a success with time, amount and recipient
 * fiscal id, all as strings, or an error with a title and message.
 */
package com.brisavik.repository.data.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
sealed interface SendTransferResponse {
    @Keep
    data class SendTransferSuccess(
        @SerializedName("timeTransference")
        val timeTransference: String,

        @SerializedName("ammount")
        val amount: String,

        @SerializedName("fiscalIdRecipient")
        val fiscalIdRecipient: String
    ): SendTransferResponse

    @Keep
    data class SendTransferError(
        @SerializedName("title")
        val title: String,

        @SerializedName("message")
        val message: String
    ): SendTransferResponse
}
