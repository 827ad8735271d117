/*
 * Parcelable holder for optional document metadata, here a taxpayer number.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocMetadata(
    val taxpayerNumber: String? = null
) : Parcelable
