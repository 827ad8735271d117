/*
 * Nested data classes model FAQ categories, each with its questions and their publication details.
 */
package com.brisavik.repository.helpZone.responses

import androidx.annotation.Keep

@Keep
class FAQResponse : ArrayList<FAQResponse.FAQResponseItem>() {
    @Keep
    data class FAQResponseItem(
        val category: String,
        val questions: List<Question>
    ) {
        /**
         * Each question carries its own category and locale alongside the parent item's category.
         */
        @Keep
        data class Question(
            val _version: Int,
            val answer: String,
            val category: String,
            val created_at: String,
            val created_by: String,
            val locale: String,
            val publish_details: PublishDetails,
            val tags: List<Any>,
            val title: String,
            val uid: String,
            val updated_at: String,
            val updated_by: String
        ) {
            @Keep
            data class PublishDetails(
                val environment: String,
                val locale: String,
                val time: String,
                val user: String
            )
        }
    }
}
