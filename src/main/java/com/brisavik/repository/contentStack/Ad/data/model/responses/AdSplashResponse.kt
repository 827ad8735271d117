/*
 * Data classes that model a response listing splash ad entries, each a nested tree of nullable
 * values. A response holds a list of entries; each entry carries an action, a display date window,
 * publish details, and either a general splash with description and image or an image-only splash
 * with full image metadata. The classes carry no logic.
 */
package com.brisavik.repository.contentStack.Ad.data.model.responses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdSplashResponse(
    var isRemote: Boolean? = true,
    val entries: List<Entry?>?
) {
    /**
     * general_splash and image_only_splash are both nullable, so an entry may carry either one,
     * both or neither.
     */
    @Keep
    data class Entry(
        val _version: Int?,
        val action: Action?,
        val created_at: String?,
        val created_by: String?,
        val date: Date?,
        val general_splash: GeneralSplash?,
        val image_only_splash: ImageOnlySplash?,
        val locale: String?,
        val publish_details: PublishDetails?,
        val tags: List<Any?>?,
        val title: String?,
        val type: String?,
        val uid: String?,
        val updated_at: String?,
        val updated_by: String?
    ) : Serializable {
        @Keep
        data class Action(
            val action_type: String?,
            val button_link: String?,
            val button_name: String?
        )

        /**
         * Dates are kept as raw strings, so any parsing or comparison is up to the caller.
         */
        @Keep
        data class Date(
            val end_date: String?,
            val seconds_to_show: Int?,
            val start_date: String?
        )

        @Keep
        data class FullImage(
            val _version: Int?,
            val content_type: String?,
            val created_at: String?,
            val created_by: String?,
            val file_size: String?,
            val filename: String?,
            val is_dir: Boolean?,
            val parent_uid: String?,
            val publish_details: PublishDetails?,
            val tags: List<Any?>?,
            val title: String?,
            val uid: String?,
            val updated_at: String?,
            val updated_by: String?,
            val url: String?
        ) {
            /**
             * This PublishDetails is a separate type from Entry.PublishDetails despite identical
             * fields, so values of one cannot be passed where the other is expected.
             */
            @Keep
            data class PublishDetails(
                val environment: String?,
                val locale: String?,
                val time: String?,
                val user: String?
            )
        }

        @Keep
        data class GeneralSplash(
            val description: String?,
            val image: Image?
        ) {
            /**
             * url is non-nullable, unlike the other fields.
             */
            @Keep
            data class Image(
                val url: String
            )
        }

        @Keep
        data class ImageOnlySplash(
            val full_image: FullImage?
        )

        @Keep
        data class PublishDetails(
            val environment: String?,
            val locale: String?,
            val time: String?,
            val user: String?
        )
    }
}
