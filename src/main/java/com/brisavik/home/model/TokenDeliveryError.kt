/*
 * Gson model of a token delivery error, read from JSON keys status and code.
 */
package com.brisavik.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenDeliveryError(

    @SerializedName("status")
    val status: String,

    @SerializedName("code")
    val code: Int

)
