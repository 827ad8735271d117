/*
 * Holds one attribute entry as a parcelable data class that Gson can fill from JSON. Every field
 * has a default, so keys missing from the JSON leave empty strings or zero. Three fields read
 * differently named keys: "requerido" fills required, "descuenta" fills quantityDiscount, and
 * quantity accepts either "cantidad" or "quantity".
 */
package com.brisavik.repository.delivery.responses.main

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops the shrinker from stripping or renaming this class, so field names without
 * SerializedName still match their JSON keys.
 */
@Keep
@Parcelize
data class Attribute(
        var cextraid: String = "",
        val comidaid: String = "",
        var estado: String = "",
        val meta: String = "",
        val key: String = "",
        val adicional: String = "",
        @SerializedName("requerido")
        val required: String = "",

        @SerializedName(value = "cantidad", alternate = ["quantity"])
        val quantity: String = "",

        val original: String = "",
        @SerializedName("descuenta")
        var quantityDiscount: Int = 0,

        var quantitySelected: Int = 0,
        var name: String = "",
        var aditional: String = "",
        var total: String = "",
        var id: String = "",
        var repetitions: String = ""
) : Parcelable
