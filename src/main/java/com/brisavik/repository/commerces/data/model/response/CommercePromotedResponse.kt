/*
 * Model of the promoted stores response: a list of DataPromoted entries, each wrapping one
 * AffiliateStores record.
 */
package com.brisavik.repository.commerces.data.model.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Each level implements Serializable, so the whole response can be Java-serialized.
 */
@Keep
data class CommercePromotedResponse(
    val data: List<DataPromoted>
) : Serializable {
    @Keep
    data class DataPromoted(
        val affiliate_stores: AffiliateStores
    ) : Serializable {
        /**
         * All fields are declared non-null; tags is List<Any>, so its elements have no fixed type.
         */
        @Keep
        data class AffiliateStores(
            val version: Long,
            val locale: String,
            val uid: String,
            val affiliate_id: String,
            val createdAt: String,
            val createdBy: String,
            val isPromoted: Boolean,
            val logo: String,
            val name: String,
            val priority: Long,
            val tags: List<Any>,
            val title: String,
            val updatedAt: String,
            val updatedBy: String
        ) : Serializable
    }
}
