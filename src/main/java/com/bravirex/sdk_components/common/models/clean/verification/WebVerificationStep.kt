/*
 * A web verification step with a type, icon and translation URIs, and a translation that may be
 * null.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * translation is a var, so it can change after construction while the other fields stay fixed.
 */
@Parcelize
data class WebVerificationStep(
    val type: String,
    val iconURI: String,
    val translationURI: String,
    var translation: String?
) : VerificationStep(), Parcelable
