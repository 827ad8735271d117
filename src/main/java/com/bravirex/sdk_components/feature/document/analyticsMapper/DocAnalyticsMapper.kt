/*
 * Maps a document page to its analytics record, returning null when the page or its document is
 * null.
 */
package com.bravirex.sdk_components.feature.document.analyticsMapper

import com.bravirex.sdk_components.analytics.events.document.DocPageAnalyticsData
import com.bravirex.sdk_components.analytics.events.document.DocumentCountryAnalyticsData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

internal fun DocPage<*>?.toAnalyticsData(): DocPageAnalyticsData? {
    if (this == null) return null
    val doc = document ?: return null
    // Only CustomDoc supplies a name and page count; every other document type reports both as
    // null.
    val docNameAndPages = when(doc) {
        is CustomDoc -> doc.name to doc.pages
        else -> null to null
    }

    // documentSubtype is set only for ProofOfResidency, from its porType's apiName, and country is
    // copied field by field when present.
    return DocPageAnalyticsData(
        isFront = isFirstPage,
        documentType = doc.type,
        documentName = docNameAndPages.first,
        pages = docNameAndPages.second,
        documentSubtype = when(doc) {
            is ProofOfResidency -> doc.porType?.apiName
            else -> null
        },
        region = doc.region,
        country = doc.country?.let { country ->
            DocumentCountryAnalyticsData(
                code = country.code,
                name = country.name,
                order = country.order,
                isFlagged = country.flagged
            )
        }
    )
}
