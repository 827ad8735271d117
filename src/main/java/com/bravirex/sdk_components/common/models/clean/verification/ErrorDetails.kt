/*
 * Sealed, parcelable extra details attached to verification errors, with variants for voice
 * liveness text and for restrictions.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ErrorDetails: Parcelable {
    @Parcelize
    data class VoiceLivenessErrorDetails(
        val text: String? = null
    ): ErrorDetails(), Parcelable

    /**
     * With no arguments, this describes a non-optional restriction with zero tries.
     */
    @Parcelize
    data class RestrictionErrorDetails(
        val optional: Boolean = false,
        val triesCount: Int = 0
    ): ErrorDetails(), Parcelable
}
