/*
 * Holds an error reply whose four text fields may each be null.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep

@Keep
data class SPLErrorResponse(val codigo: String?, val proceso: String?, val seccion: String?,
                            val error: String?)
