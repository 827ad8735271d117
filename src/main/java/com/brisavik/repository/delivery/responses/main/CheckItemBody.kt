/*
 * Carries a token and an id; only token is a var, so it can be set after construction.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class CheckItemBody(
    var token: String = "",
    val id: String = ""
)
