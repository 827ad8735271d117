/*
 * Describes one verification flow: its ordered steps, its pinned and supported country codes, the
 * gallery-upload restriction, an optional logo and optional IP validation. It is parcelable, so it
 * can be passed between Android components.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationFlow(
    val id: String,
    val name: String,
    val verificationSteps: List<VerificationStep>,
    val denyUploadsFromMobileGallery: Boolean,
    val pinnedCountries: List<String>?,
    val supportedCountries: List<String>,
    val logoUrl: String?,
    val ipValidation: IpValidation?
) : Parcelable
