/*
 * Models the product-type entries returned by the content endpoint as data classes that Gson fills
 * by field name. Each Entry carries display fields plus five card-action fields, all typed as the
 * field-less ActivateCard. Any JSON object under those keys therefore becomes an empty instance
 * that only shows whether the key held an object or null.
 */
package com.brisavik.repository.contentStack.Products.data.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductsTypeResponse(
    val entries: List<Entry>?
) : Serializable {
    @Keep
    data class Entry(
        val _version: Int?,
        val color: String?,
        val locale: String?,
        val product_code: String?,
        val product_type: String?,
        val product_logo: String?,
        val tags: List<Any>?,
        val title: String?,
        val uid: String?,
        val wallet: Boolean?,
        @SerializedName("activate_card")
        val activateCard: ActivateCard?,
        @SerializedName("block_card")
        val blockCard: ActivateCard?,
        @SerializedName("block_card_confirmation")
        val blockCardConfirmation: ActivateCard?,
        val createdAt: String?,
        val createdBy: String?,
        @SerializedName("reactivate_card")
        val reactivateCard: ActivateCard?,
        @SerializedName("suspend_card")
        val suspendCard: ActivateCard?
    ) : Serializable

    // Holds no data; all instances compare equal and hash to 0.
    class ActivateCard : Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivateCard) return false
            return true
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = "ActivateCard(title=null, description=null, button=null)"
    }
}
