/*
 * A video KYC verification step that carries its consent flow data.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData

import kotlinx.parcelize.Parcelize

/**
 * It is not a data class, so two instances compare equal only when they are the same object.
 */
@Parcelize
class VideoKYCStep(
    val consentData: VideoKycFlowData
) : VerificationStep(), Parcelable
