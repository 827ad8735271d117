/*
 * Groups three plain string fields, sub, nid and product, with no checks.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class UruguayBusinessSignUpBody(
    val sub: String,
    val nid: String,
    val product: String
)
