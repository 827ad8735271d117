/*
 * Immutable holder for a country record of four non-null strings.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class Country(
    val paisid: String,
    val nombre: String,
    val capital: String,
    val icon: String
)
