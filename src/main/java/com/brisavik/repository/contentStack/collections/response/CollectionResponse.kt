/*
 * One collection entry; @Keep stops code shrinking from removing or renaming it, so JSON field
 * names still match.
 */
package com.brisavik.repository.contentStack.collections.response

import androidx.annotation.Keep

@Keep
data class CollectionResponse(
    val id: Int,
    val name: String,
    val value: String
)
