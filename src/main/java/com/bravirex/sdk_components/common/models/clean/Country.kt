/*
 * Holds one selectable country as a parcelable value, with optional document subtypes offered for
 * it.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val code: String,
    val name: String,
    val order: Int,
    val flagged: Boolean,
    val subtypes: List<DocumentSubtype>? = null
): Parcelable {
    /**
     * Returns only the name, so any view rendering items through toString shows the country name.
     */
    override fun toString(): String {
        return name
    }
}
