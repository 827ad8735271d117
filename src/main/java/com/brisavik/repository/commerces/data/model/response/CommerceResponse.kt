/*
 * Holds one page of commerce records as a tree of data classes: a list of Data entries plus Links
 * and Meta describing the page. Each entry keeps its own fields in Attributes and its linked
 * activity and payment methods in Relationships, each nested one level deeper. Every class is
 * marked @Keep and implements Serializable, so the whole tree can go through Java serialization as
 * one object and code shrinking does not remove or rename it.
 */
package com.brisavik.repository.commerces.data.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommerceResponse(
    val data: List<Data>,
    val links: Links,
    val meta: Meta
): Serializable {
    /**
     * Each entry holds distance directly, beside its Attributes and Relationships rather than
     * inside them.
     */
    @Keep
    data class Data(
        val attributes: Attributes,
        val distance: Double,
        val id: String,
        val relationships: Relationships,
        val type: String
    ): Serializable {
        /**
         * pictures is the only var here, so it can be replaced after construction; as a
         * constructor property it also feeds equals and hashCode, so replacing it changes
         * equality. additionalServices, cashbackPercent, openingHours and socialNetworkUrls are
         * typed Any, so callers must cast before using their contents.
         */
        @Keep
        data class Attributes(
            val additionalServices: List<Any>,
            val addressLocality: String,
            val addressRegion: String,
            val cashbackPercent: Any,
            val category: String,
            val countryCode: String,
            val createdAt: String,
            val description: String,
            val email: String,
            val isActive: Boolean,
            val isCashback: Boolean,
            val isOnline: Boolean,
            val latitude: Double,
            val longitude: Double,
            val merchantType: String,
            val name: String,
            val openingHours: List<Any>,
            var pictures: List<String>,
            val postalCode: String,
            val priority: Int,
            val productCatalog: List<ProductCatalog>,
            val socialNetworkUrls: List<Any>,
            val streetAddress: String,
            val telephone: String,
            val updatedAt: String,
            val websiteUrl: String
        ) : Serializable {
            @Keep
            data class ProductCatalog(
                val productId: String,
                val profitability: Int
            ) : Serializable
        }

        @Keep
        data class Relationships(
            val activity: Activity,
            val paymentMethods: PaymentMethods
        ): Serializable {
            /**
             * Inside Activity the names Data and Attributes resolve to the classes nested here,
             * not to CommerceResponse.Data, so Activity.data holds a code, name and image URLs
             * rather than a commerce entry.
             */
            @Keep
            data class Activity(
                val data: Data
            ): Serializable {
                @Keep
                data class Data(
                    val attributes: Attributes,
                    val id: String,
                    val type: String
                ): Serializable {
                    @Keep
                    data class Attributes(
                        val code: String,
                        val createdAt: String,
                        val iconImageUrl: String,
                        val largeImageUrl: String,
                        val name: String,
                        val thumbnailImageUrl: String,
                        val updatedAt: String
                    ): Serializable
                }
            }
            @Keep
            data class PaymentMethods(
                val data: List<Data>
            ): Serializable {
                /**
                 * name and store_code are the only nullable properties in the whole response, so
                 * they are the only fields here that callers must null-check.
                 */
                @Keep
                data class Data(
                    val type: String,
                    val id: String,
                    val name: String?,
                    val store_code: String?
                ): Serializable
            }
        }
    }

    @Keep
    data class Links(
        val first: String,
        val last: String,
        val next: String,
        val self: String
    ): Serializable

    /**
     * These counts are stored as given, not computed from data.size.
     */
    @Keep
    data class Meta(
        val currentPage: Int,
        val itemsPerPage: Int,
        val totalItems: Int
    ): Serializable
}
