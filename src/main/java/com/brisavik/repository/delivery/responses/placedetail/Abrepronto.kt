/*
 * Parcelable holder of a single required boolean status.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Abrepronto(
    val status: Boolean
) : Parcelable
