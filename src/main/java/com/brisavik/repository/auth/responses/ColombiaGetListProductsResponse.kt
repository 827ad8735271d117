/*
 * Carries a date string and a list of products, each with a string code, integer id, name and
 * integer validationForm.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class ColombiaGetListProductsResponse(
    val date: String,
    val listPointOfSales: List<PointOfSales>
) {
    @Keep
    data class PointOfSales(
        val codProducto: String,
        val idProduct: Int,
        val nameProduct: String,
        val validationForm: Int
    )
}
