/*
 * Holds a card-token reply nested two levels deep: data carries a numeric responseStatus plus
 * responseData, which holds the cardtoken string.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class ColombiaCardTokenResponse(
    val data: Data
) {
    @Keep
    data class Data(
        val responseStatus: Long,
        val responseData: ResponseData
    ) {
        @Keep
        data class ResponseData(
            val cardtoken: String
        )
    }
}
