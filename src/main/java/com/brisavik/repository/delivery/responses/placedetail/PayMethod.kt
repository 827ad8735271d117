/*
 * Parcelable payment-method record whose three string fields default to empty when omitted.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PayMethod(
    val metid: String = "",
    val name: String = "",
    val icon: String = "",
) : Parcelable
