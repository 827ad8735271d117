/*
 * Models a promotions payload as a response that wraps a list of entries, each nesting its date
 * range, image, publish details and references. Every field except the entry list is nullable, so
 * a missing value becomes null instead of failing construction. @Keep stops shrinking tools from
 * removing or renaming these classes, and everything below the response implements Serializable.
 */
package com.brisavik.repository.promotions.data.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PromotionsResponse(
    var isRemote:Boolean? = true,
    val entries: List<Entry>
) {
    /**
     * The outer response is not Serializable, so only entries and their nested types can be
     * serialized this way.
     */
    @Keep
    data class Entry(
        val category: String?,
        val created_at: String?,
        val created_by: String?,
        val date: Date?,
        val description: String?,
        val image: Image?,
        val locale: String?,
        val publish_details: PublishDetails?,
        val reference: List<Reference>?,
        val tags: List<String>?,
        val title: String?,
        val uid: String?,
        val updated_at: String?,
        val updated_by: String?
    ) : Serializable {
        @Keep
        data class Date(
            val end_date: String?,
            val start_date: String?
        ) : Serializable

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
            val title: String?,
            val uid: String?,
            val updated_at: String?,
            val updated_by: String?,
            val url: String?
        ) : Serializable {

            @Keep
            data class PublishDetails(
                val environment: String?,
                val locale: String?,
                val time: String?,
                val user: String?
            ) : Serializable
        }

        /**
         * Has the same fields as Image.PublishDetails but is a separate type, so values of one
         * cannot be passed as the other.
         */
        @Keep
        data class PublishDetails(
            val environment: String?,
            val locale: String?,
            val time: String?,
            val user: String?
        ) : Serializable

        /**
         * Holds only a content type uid and a uid, not the referenced content itself.
         */
        @Keep
        data class Reference(
            val _content_type_uid: String?,
            val uid: String?
        ) : Serializable
    }
}
