/*
 * Reorder reply: status text, a Data payload, and city and country ids.
 */
package com.brisavik.repository.delivery.responses.order

import androidx.annotation.Keep

@Keep
data class ReOrderResponse(
    val status: String,
    val data: Data,
    val cityid: String,
    val countryid: String
)
