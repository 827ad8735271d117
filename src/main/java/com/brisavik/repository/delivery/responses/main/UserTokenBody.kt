/*
 * Single-field data class; @Keep stops code shrinking from removing or renaming it.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class UserTokenBody(
    val cedula: String
)
