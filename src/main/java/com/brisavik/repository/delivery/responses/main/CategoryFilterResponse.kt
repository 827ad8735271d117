/*
 * Carries a status, a list of Category entries, and the tengan and tipopago string lists.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class CategoryFilterResponse(
    val status: String,
    val data: List<Category>,
    val tengan:List<String>,
    val tipopago: List<String>
)
