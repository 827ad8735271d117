/*
 * Describes a two-sided national ID document. Its optional subtype id becomes a documentSubtype
 * attribute, and its metadata is serialized to JSON for the notes.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Parcelize
data class NationalId(
    override var country: Country? = null,
    override var region: String? = null,
    val documentSubtypeTitle: String? = null,
    val documentSubtypeId: String? = null,
    val metadata: DocMetadata? = null
) : Document, Parcelable {
    /**
     * The id, type and sidedness are fixed, while country and region stay mutable.
     */
    override val id: String get() = "national-id"
    override val type: String get() = "nationalId"
    override val isTwoSided: Boolean get() = true
    /**
     * Null when no subtype id is set; otherwise a single-entry map.
     */
    override val attributes: Map<String, String>?
        get() = documentSubtypeId?.let { mapOf("documentSubtype" to it) }

    // Present metadata is always encoded, as "null" when it carries no taxpayer number
    override val notes: String?
        get() = metadata?.let { meta ->
            Json.encodeToString(meta.taxpayerNumber?.let { DocMetadataDto(it) })
        }
}
