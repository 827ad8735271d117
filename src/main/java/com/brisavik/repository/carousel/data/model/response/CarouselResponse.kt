/*
 * Models a carousel response as a list of items, each carrying content text, dates, tags, an image
 * and publish details; every property is nullable and may hold null.
 */
package com.brisavik.repository.carousel.data.model.response

import androidx.annotation.Keep

@Keep
class CarouselResponse : ArrayList<CarouselResponse.TemporalResponseItem>(){
    /**
     * One carousel entry; start_date and end_date are typed Any?, so no particular date format is
     * enforced here.
     */
    @Keep
    data class TemporalResponseItem(
        val _version: Int?,
        val action: String?,
        val created_at: String?,
        val created_by: String?,
        val description: String?,
        val end_date: Any?,
        val image: Image?,
        val locale: String?,
        val publish_details: PublishDetails?,
        val start_date: Any?,
        val tags: List<Any?>?,
        val title: String?,
        val type: String?,
        val uid: String?,
        val updated_at: String?,
        val updated_by: String?,
        val web_url: String?
    ) {
        /**
         * Image holds only a nullable url; its nested PublishDetails is a distinct type from the
         * item-level PublishDetails, though the fields match.
         */
        @Keep
        data class Image(
            val url: String?
        ) {
            @Keep
            data class PublishDetails(
                val environment: String?,
                val locale: String?,
                val time: String?,
                val user: String?
            )
        }

        @Keep
        data class PublishDetails(
            val environment: String?,
            val locale: String?,
            val time: String?,
            val user: String?
        )
    }
}
