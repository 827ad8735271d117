/*
 * Holds a status string and a string-to-string data map.
 */
package com.brisavik.repository.delivery.responses.order

import androidx.annotation.Keep

@Keep
data class CheckItemResponse(
        val status: String,
        val data: Map<String,String>
)
