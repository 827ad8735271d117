/*
 * Holds a commerce search reply: a status flag and a message with an optional list of matches; all
 * types are Serializable.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SearchCommerceResponse(val status: Boolean, val message: Message) : Serializable {

    @Keep
    data class Message(@SerializedName("object") val list: List<Object>?) :
        Serializable {

        @Keep
        data class Object(val consumerFiscalId: String, val id: Int, val name: String,
                          val address: String) : Serializable
    }
}
