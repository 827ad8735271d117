/*
 * Pairs a media verification error type with optional details, and is parcelable so it can pass
 * between Android components.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationError(
    val type: MediaVerificationError,
    val details: ErrorDetails?
) : Parcelable
