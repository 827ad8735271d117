/*
 * Describes one ordered product, with its amounts kept as strings and its chosen extras attached.
 */
package com.brisavik.repository.database.delivery.entities

import androidx.annotation.Keep
import com.brisavik.repository.delivery.responses.main.AttributeExtra

@Keep
data class OrderProduct(
    val id: String,
    val quantity: String,
    val price: String,
    val discount: String,
    val type: String? = "comun",
    val notas: String,
    val extras: List<AttributeExtra>,
)
