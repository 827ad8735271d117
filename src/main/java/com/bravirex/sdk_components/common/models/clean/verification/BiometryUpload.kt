/*
 * Parcelable verification step requesting a biometry upload of exactly one given BiometryType.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometryUpload(
    val biometryType: BiometryType,
) : VerificationStep(), Parcelable
