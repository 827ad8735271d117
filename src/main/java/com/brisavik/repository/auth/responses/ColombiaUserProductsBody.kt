/*
 * Wraps a single sub string as an immutable value protected from shrinking.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class ColombiaUserProductsBody(
    val sub: String
)
