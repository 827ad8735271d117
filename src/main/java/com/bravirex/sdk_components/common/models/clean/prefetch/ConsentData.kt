/*
 * Parcelable consent entry: id, text, offered options, a mandatory flag and a signing time that
 * defaults to null.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentData(
    val options: List<String>,
    val isMandatory: Boolean,
    val id: String,
    val text: String,
    val signedAt: String? = null
) : Parcelable
