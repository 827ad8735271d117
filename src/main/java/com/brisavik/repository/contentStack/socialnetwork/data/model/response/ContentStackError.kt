/*
 * Nullable error fields; @Keep stops code shrinking from removing or renaming them.
 */
package com.brisavik.repository.contentStack.socialnetwork.data.model.response

import androidx.annotation.Keep

@Keep
data class ContentStackError(
    val codigo: String?,
    val proceso: String?,
    val seccion: String?,
)
