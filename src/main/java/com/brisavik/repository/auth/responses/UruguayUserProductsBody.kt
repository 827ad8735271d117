/*
 * Request body holding one required sub string, with no default value.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class UruguayUserProductsBody(
    val sub: String
)
