/*
 * Parcelable error detail: optional text and an optional attempts-left count.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputErrorDetail(val text: String?, val attemptsLeft: Int?) : Parcelable
