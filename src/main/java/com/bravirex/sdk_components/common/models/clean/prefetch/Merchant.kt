/*
 * Parcelable merchant with a name and an id, both non-null strings.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Merchant(val name: String, val id: String) : Parcelable
