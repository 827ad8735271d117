/*
 * Models a driving license as a document whose id, type and two-sidedness are fixed, leaving only
 * country and region to set.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicense(
    override var country: Country? = null,
    override var region: String? = null
) : Document {
    /**
     * Always two-sided, unlike CustomDoc, which derives this from its page count.
     */
    override val isTwoSided: Boolean get() = true
    override val attributes: Map<String, String>?
        get() = null

    override val notes: String?
        get() = null

    /**
     * Constant id, so toAnalyticsName reports every driving license as "driving-license".
     */
    override val id: String
        get() = "driving-license"

    override val type: String get() = "drivingLicense"

    companion object
}
