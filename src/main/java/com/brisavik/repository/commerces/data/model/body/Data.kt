/*
 * Store details for a merchant recommendation, nested inside RecommendedMerchantBody.
 */
package com.brisavik.repository.commerces.data.model.body

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Data(
    val store_name: String,
    val category: String,
    val phone: String,
    val address: String,
    var user_email: String? = "",
    val date: String = Date().toString(),
)
