/*
 * Models a response holding a list of product entries, each with action and filter flags, locale,
 * codes, publish metadata and an optional image. Every property is nullable, so an absent value
 * reads as null instead of failing. The nested classes are Serializable so an Entry can be passed
 * around whole, but the outer wrapper is not.
 */
package com.brisavik.repository.products.model.responses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductInfoResponse(
    val entries: List<Entry>?
) {
    /**
     * product_logo is the only mutable field and defaults to null, so it can be set after
     * construction.
     */
    @Keep
    data class Entry(
        val _version: Int?,
        val actions: Actions?,
        val color: String?,
        val filters_on_off: FiltersOnOff?,
        val locale: String?,
        val product_code: String?,
        val product_details: ProductDetails?,
        val product_type: String?,
        val wallet_solo_panam_: Boolean?,
        val publish_details: PublishDetails?,
        val tags: List<Any>?,
        val title: String?,
        val uid: String?,
        var product_logo: String? = null
    ) : Serializable {

        @Keep
        data class Actions(
            val balance_transfer: Boolean?,
            val qr_payments: Boolean?
        ) : Serializable

        @Keep
        data class FiltersOnOff(
            val date: Boolean?,
            val search_by_text: Boolean?,
            val type_of_movements: Boolean?
        ) : Serializable

        @Keep
        data class ProductDetails(
            val description: String?,
            val image: Image?
        ) : Serializable {
            @Keep
            data class Image(
                val _version: Int?,
                val content_type: String?,
                val created_at: String?,
                val created_by: String?,
                val file_size: String?,
                val filename: String?,
                val is_dir: Boolean?,
                val parent_uid: String?,
                val publish_details: PublishDetails?,
                val tags: List<Any>?,
                val title: String?,
                val uid: String?,
                val updated_at: String?,
                val updated_by: String?,
                val url: String?
            ) : Serializable {
                /**
                 * This is a separate type from Entry.PublishDetails despite having the same four
                 * fields, so the two are not interchangeable.
                 */
                @Keep
                data class PublishDetails(
                    val environment: String?,
                    val locale: String?,
                    val time: String?,
                    val user: String?
                ) : Serializable
            }
        }

        @Keep
        data class PublishDetails(
            val environment: String?,
            val locale: String?,
            val time: String?,
            val user: String?
        ) : Serializable
    }


}
