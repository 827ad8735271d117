/*
 * Verification step listing the acceptable Document kinds plus an integer group; as a data class,
 * equality compares both fields.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.Document
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentVerificationStep(
    val acceptableDocuments: List<Document>,
    val group: Int
) : VerificationStep(), Parcelable
