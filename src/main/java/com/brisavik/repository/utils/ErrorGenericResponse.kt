/*
 * Holds a title and message pair; @Keep stops code shrinking from removing or renaming it.
 */
package com.brisavik.repository.utils

import androidx.annotation.Keep

@Keep
data class ErrorGenericResponse(
    val title: String,
    val message: String
)
