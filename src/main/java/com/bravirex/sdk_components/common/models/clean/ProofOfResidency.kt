/*
 * Describes a one-sided proof-of-residency document. Its porType records the chosen PorType but
 * never feeds the attributes or notes, which both stay null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProofOfResidency(
    var porType: PorType? = null,
    override var country: Country? = null,
    override var region: String? = null
) : Document, Parcelable {
    override val id: String get() = "proof-of-residency"
    override val type: String get() = "proofOfResidency"
    override val isTwoSided: Boolean get() = false
    override val notes: String? get() = null
    override val attributes: Map<String, String>? get() = null
}
