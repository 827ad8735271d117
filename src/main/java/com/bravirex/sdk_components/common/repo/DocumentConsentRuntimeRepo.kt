package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * The documents uploaded in this verification, for the consent step that follows them.
 */
class DocumentConsentRuntimeRepo {
    val documents: MutableList<Document> = mutableListOf()
}
