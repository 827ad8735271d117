/*
 * Parcelable input data: page flags and a country code that may be null.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputData(val pages: InputDataPages, val countryCode: String?) : Parcelable
