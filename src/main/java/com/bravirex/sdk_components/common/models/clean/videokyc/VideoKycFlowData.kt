/*
 * Parcelable holder for one consent text string, so it can be passed through a Bundle or Intent.
 */
package com.bravirex.sdk_components.common.models.clean.videokyc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoKycFlowData(
    val consentText: String
) : Parcelable
