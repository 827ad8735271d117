package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

/**
 * Any Document subtype not listed here throws IllegalArgumentException, so each new subtype needs
 * its own branch.
 */
fun getDocumentIcon(
    doc: Document
): Int {
    return when (doc) {
        is CustomDoc -> R.drawable.metamap_ic_custom_doc_square
        is Passport -> R.drawable.metamap_ic_passport_square
        is NationalId -> R.drawable.metamap_ic_national_id_square
        is DrivingLicense -> R.drawable.metamap_ic_driving_licence_square
        is ProofOfResidency -> R.drawable.metamap_ic_por_square
        else -> throw IllegalArgumentException("Unhandled document")
    }
}

fun getDocumentLabel(context: Context, doc: Document): String {
    // A custom document shows its own name. A national ID prefers its subtype title and falls back
    // to the generic label only when that is null.
    return when (doc) {
        is CustomDoc -> doc.documentName
        is Passport -> context.getString(R.string.metamap_label_passport)
        is NationalId ->
            doc.documentSubtypeTitle ?: context.getString(R.string.metamap_label_national_id)

        is DrivingLicense -> context.getString(R.string.metamap_label_drivers_license)
        is ProofOfResidency -> context.getString(R.string.metamap_label_proof_of_address)
        else -> throw IllegalArgumentException("Unhandled document")
    }
}
