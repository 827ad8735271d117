/*
 * Wraps a transfer check result whose single flag tells whether a transference is active; @Keep
 * protects both classes from shrinking.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "object", a Kotlin keyword, is read into check.
 */
@Keep
data class CheckTransferResponse(
    @SerializedName("object") val check: ObjectCheck
): Serializable {
    override fun toString(): String {
        return "CheckTransferResponse(check=$check)"
    }

    @Keep
    data class ObjectCheck(
        val activeTransference: Boolean
    ): Serializable {
        override fun toString(): String {
            return "ObjectCheck(activeTransference=$activeTransference)"
        }
    }
}
