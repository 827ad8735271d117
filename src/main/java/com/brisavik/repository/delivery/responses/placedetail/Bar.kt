/*
 * Parcelable open/closed flag with optional colour, message and code text; sanitized turns null
 * text into empty strings in place.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Bar(
    val abierto: Boolean = false,
    var color: String? = "",
    var msg: String? = "",
    var code: String? = ""
) : Parcelable {


    // Replaces null text fields with empty strings and returns this same instance
    val sanitized: Bar
        get() {

            // The getter writes the var fields, so just reading sanitized changes this object for
            // every holder of it.
            if (color.isNullOrEmpty()) {
                color = ""
            }
            if (msg.isNullOrEmpty()) {
                msg = ""
            }
            if (code.isNullOrEmpty()) {
                code = ""
            }

            return this
        }
}
