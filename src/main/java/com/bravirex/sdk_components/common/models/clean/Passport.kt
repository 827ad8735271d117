/*
 * Describes a one-sided passport document with fixed id and type strings and no notes or
 * attributes, so only country and region vary.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Passport(
    override var country: Country? = null,
    override var region: String? = null
) : Document, Parcelable {
    override val id: String get() = "passport"
    override val type: String get() = "passport"
    override val isTwoSided: Boolean get() = false
    override val notes: String? get() = null
    override val attributes: Map<String, String>? get() = null
}
