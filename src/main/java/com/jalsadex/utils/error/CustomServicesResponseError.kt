/*
 * Holds an error payload whose four text fields may each be null.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class CustomServicesResponseError(
    val codigo: String?,
    val proceso: String?,
    val seccion: String?,
    val error: String?
)
