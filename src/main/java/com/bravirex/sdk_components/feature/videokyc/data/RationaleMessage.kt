/*
 * Holds the parcelable content of one rationale page, which reaches RationaleFragment through its
 * arguments: an image, a message string and up to two buttons.
 */
package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RationaleMessage(
    @DrawableRes val imageRes: Int,
    @StringRes val message: Int,
    val rationaleFragmentPrimaryButtonData: RationaleFragmentButtonData? = null,
    val rationaleFragmentSecondaryButtonData: RationaleFragmentButtonData? = null,
    @StringRes val spannableMessage: Int? = null
) : Parcelable
