/*
 * Carries one document page's details, which DocumentUploadEvent copies, keeping only the
 * country's code.
 */
package com.bravirex.sdk_components.analytics.events.document

class DocPageAnalyticsData(
    val isFront: Boolean,
    val documentType: String,
    val documentName: String?,
    val pages: Int?,
    val documentSubtype: String?,
    val region: String?,
    val country: DocumentCountryAnalyticsData?
)
