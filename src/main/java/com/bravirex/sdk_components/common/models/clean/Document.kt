package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable

/**
 * Sealed, so implementers must share this package and module.
 */
sealed interface Document: Parcelable {
    val type: String
    val id: String
    val notes: String?
    val attributes: Map<String, String>?
    val isTwoSided: Boolean

    var country: Country?
    var region: String?
}

/** The name analytics report a document by: its id (e.g. "national-id"). */
fun Document.toAnalyticsName(): String = id
