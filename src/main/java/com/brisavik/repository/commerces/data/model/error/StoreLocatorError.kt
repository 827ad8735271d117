/*
 * Error payload whose three string fields are optional and default to null.
 */
package com.brisavik.repository.commerces.data.model.error

import androidx.annotation.Keep

@Keep
data class StoreLocatorError(
    val codigo: String? = null,
    val proceso: String? = null,
    val seccion: String? = null
)
