/*
 * Describes a document defined by custom settings rather than a fixed kind, with its page count,
 * hints and chosen country and region.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomDoc(
    override val id: String,
    val name: String,
    val description: String,
    val skippable: Boolean,
    val hintImageUrls: List<String>,
    val pages: Int,
    val singleFile: Boolean,
    override var country: Country? = null,
    override var region: String? = null
    ) : Document {
    /**
     * True only when pages is exactly 2, so a three-page document counts as not two-sided.
     */
    override val isTwoSided: Boolean
        get() = pages == 2
    override val attributes: Map<String, String>?
        get() = null
    override val notes: String?
        get() = null

    /**
     * Fixed type string shared by every custom document, whatever its id.
     */
    override val type: String get() = "customDoc"

    companion object
}
