package com.brisavik.repository.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Sends an amount from the card to the recipient's fiscal id, authorized by the card's PIN.
 */
@Keep
data class SendTransferRequest(
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("fiscalIdRecipient")
    val fiscalId: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("ammount")
    val amount: String
)
