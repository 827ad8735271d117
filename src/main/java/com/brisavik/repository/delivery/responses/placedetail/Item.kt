/*
 * Parcelable record of four required strings with no defaults, so every value must be supplied at
 * construction.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Item(
    val comidaid: String,
    val nombre: String,
    val descripcion: String,
    val imagen: String
) : Parcelable
