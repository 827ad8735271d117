/*
 * Request body for DeliveryService.getItemPrice: the products to price plus a token that defaults
 * to empty.
 */
package com.brisavik.repository.delivery.responses.placedetail

import androidx.annotation.Keep
import com.brisavik.repository.delivery.responses.main.ProductResponse

@Keep
data class RenderItemBody(
    var token: String = "",
    var items: List<ProductResponse>,

    )
