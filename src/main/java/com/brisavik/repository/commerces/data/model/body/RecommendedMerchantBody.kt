/*
 * Request body pairing Send options with the recommended store's Data.
 */
package com.brisavik.repository.commerces.data.model.body

import androidx.annotation.Keep

@Keep
data class RecommendedMerchantBody(
    val send: Send,
    val data: Data,
)
