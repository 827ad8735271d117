/*
 * Line item mapped from JSON by Gson, whose numeric price fields are derived by setupPrice from
 * string values.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RenderItemResponse(
    @SerializedName("comidaid", alternate = ["id",  "comidaId"])
    var id: String,
    val quantity: String,
    var originalPrice: Double = 0.0,
    val foodPrice: String = "",
    val original: String = "",
    var price: Double,
    @SerializedName("name", alternate = ["nombre"])
    var name: String = "",
    val index: Int = 0,
    val extras: Any? = null,
    val type: String? = "",
    val notas: String,
    val descontado: Double = 0.0,
    val discount: Double = 0.0,
    val descuento: Any? = null,
    var image: String? = "",
    var total: Int = 0
) {
    /**
     * Sets price to unit price times quantity, e.g. foodPrice "2.5" and quantity "3" give 7.5;
     * both strings and original must be numeric, else parsing throws.
     */
    fun setupPrice() {
        price = foodPrice.toDouble() * quantity.toInt()
        originalPrice = original.toDouble()
    }
}
