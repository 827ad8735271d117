/*
 * Holds a products list reply: each entry wraps one card's details, optional level, type and item
 * list, and a required consumer id.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep

@Keep
data class ProductsListResponse(val cards: List<Card>) {

    @Keep
    data class Card(val card: Card, val level: String? = null, val type: String? = null,
                    val show_items: List<String>? = null, val processorConsumerId: String) {

        /**
         * Named like its enclosing entry; inside the entry, Card means this inner type.
         */
        @Keep
        data class Card(val cardId: String, val cardStatus: String,
            val expiryDate: String, val hidingParameter: Boolean, val imageName: String,
            val maskedPan: String?, val nameOnCard: String, val notificationChannel: List<String>,
            val panLastFourDigits: String?,val preferredCard: Boolean,
            val productCode: String)
    }
}
