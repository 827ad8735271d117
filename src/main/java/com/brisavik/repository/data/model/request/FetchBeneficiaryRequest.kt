package com.brisavik.repository.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Looks up the recipient of a balance transfer by RUT, for the sending card.
 */
@Keep
data class FetchBeneficiaryRequest(
    @SerializedName("rut")
    val rutValue: String,
    @SerializedName("cardId")
    val cardId: String
)
