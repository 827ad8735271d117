/*
 * Holds a token, name, offset and id, each defaulting to empty or zero; only token and offset can
 * be reassigned after construction.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class GeneralBody(
    var token: String = "",
    val nameseo: String = "",
    var offset: Int = 0,
    val comidaid: String = ""
) {
}
