package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Error of an input: its type (the server's error code), whether the step may be passed over, and
 * the details the server sent.
 */
@Parcelize
data class InputError(val type: String, val optional: Boolean, val detail: InputErrorDetail?) : Parcelable
