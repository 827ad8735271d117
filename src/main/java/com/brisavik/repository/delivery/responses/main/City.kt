/*
 * Immutable data holder for a city record whose fields are all non-null strings.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class City(
    val ciudadid: String,
    val paisid: String,
    val nombre: String,
    val xs: String,
    val ys: String,
    val cx: String,
    val cy: String,
    val nameseo: String
)
