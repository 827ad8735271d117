/*
 * Holds one candidate location, with coordinates kept as strings and a mutable selected flag.
 */
package com.brisavik.repository.delivery.responses.mylocation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills name from the key name, display_name or street, and lng from lng or lon.
 */
@Keep
data class Choice(
    @SerializedName("name", alternate = ["display_name", "street"])
    val name: String,
    val nameseo: String,
    val lat: String,
    @SerializedName("lng", alternate = ["lon"])
    val lng: String,
    val displayName: String,
    var selected: Boolean
)
