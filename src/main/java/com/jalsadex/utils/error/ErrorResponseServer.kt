/*
 * Server error fields read by ErrorDialogValidation; serverError defaults to 500 and is mutable.
 */
package com.jalsadex.utils.error

import androidx.annotation.Keep

@Keep
data class ErrorResponseServer (
    val codigo: String?,
    val proceso: String?,
    val seccion: String?,
    val msg: String = "",
    var serverError: Int = 500
)
