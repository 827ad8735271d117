/*
 * Describes one rationale page button: a string resource for its text and an optional drawable
 * shown on its left.
 */
package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RationaleFragmentButtonData(
    @StringRes val label: Int,
    @DrawableRes val leftIcon: Int? = null
) : Parcelable
