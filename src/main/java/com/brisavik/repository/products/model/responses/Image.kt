/*
 * Holds one image URL, marked @Keep against removal or renaming by shrinking.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep

@Keep
data class Image(
    val url: String
) {
    override fun toString(): String {
        return "Image(url=$url)"
    }
}
