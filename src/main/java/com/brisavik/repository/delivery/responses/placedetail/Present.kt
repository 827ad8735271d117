/*
 * Parcelable record bundling promid and cantidad strings with one Item; every field is required.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Present(
    val promid: String,
    val cantidad: String,
    val item: Item,
):Parcelable
