/*
 * Parcelable holder for one promotion's four string fields and its Present list, so it can travel
 * in Bundles.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Promotion(
	val promid: String,
	val tipo: String,
	val plata: String,
	val descripcion: String,
	val present: List<Present>
): Parcelable
