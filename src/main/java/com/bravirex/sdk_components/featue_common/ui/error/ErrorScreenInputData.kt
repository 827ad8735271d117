/*
 * Everything an error screen shows and reports, parcelable so it can travel in a fragment's
 * argument bundle; only subHeading is nullable.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorScreenInputData(
    @DrawableRes val drawableResource: Int,
    val heading: String,
    val subHeading: String?,
    val primaryButtonName: String,
    val analytics: ErrorScreenAnalyticsData,
    val mediaVerificationId: String = "",
    val verificationError: MediaVerificationError
) : Parcelable
