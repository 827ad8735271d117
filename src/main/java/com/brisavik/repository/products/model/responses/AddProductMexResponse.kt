/*
 * Holds three nullable strings; @Keep stops code shrinkers from removing or renaming its members.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep

@Keep
data class AddProductMexResponse(
    val idProductFlow: String?,
    val tipoProducto: String?,
    val date: String?
)
