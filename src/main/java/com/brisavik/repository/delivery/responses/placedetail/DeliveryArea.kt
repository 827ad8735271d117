/*
 * Parcelable delivery-area record whose seven fields, xs and ys included, are all strings
 * defaulting to empty, so any may be omitted.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryArea(
    val xs: String = "",
    val ys: String = "",
    val deliverycost: String = "",
    val color: String = "",
    val mindeliveryprice: String = "",
    val hour: String = "",
    val deliveryName: String = ""
) : Parcelable
