/*
 * Parcelable id and display title of one document variant a Country lists.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentSubtype(
    val id: String,
    val title: String
): Parcelable
