/*
 * Holds six non-null text values as an immutable data class that compares by value.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class Extra(
    val ctrl: String,
    val restid: String,
    val catid: String,
    val orden: String,
    val imagen: String,
    val iconop: String
) {
}
