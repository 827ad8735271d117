/*
 * Parcelable wrapper pairing a status string with a required list of PayMethod entries.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentMethods(
    val status: String = "",
    val data: List<PayMethod>,
) : Parcelable
