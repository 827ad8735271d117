/*
 * Models a marketplace reply as a list of entries, each with display text, up to three buttons, a
 * logo asset and publishing details. Every field is nullable, so a missing value yields null and
 * callers must check before use. @Keep stops code shrinkers from removing or renaming these
 * classes and fields.
 */
package com.brisavik.repository.marketplace.responses

import androidx.annotation.Keep

@Keep
data class MarketPlaceResponse(
    val entries: List<Entry>?
) {
    /**
     * position is the only var in the model, so it can be set after construction; all other fields
     * stay fixed.
     */
    @Keep
    data class Entry(
        val version: Long?,
        val locale: String?,
        val uid: String?,
        val accion_: String?,
        val botones: Botones?,
        val createdAt: String?,
        val createdBy: String?,
        val logo: Logo?,
        val priority: String?,
        val tags: List<Any>?,
        val title: String?,
        val token: Boolean?,
        val updatedAt: String?,
        val updatedBy: String?,
        val url: String?,
        val publishDetails: PublishDetails?,
        var position:Int?
    ) {
        /**
         * Exactly three fixed button slots rather than a list, and any slot may be null.
         */
        @Keep
        data class Botones(val button_1: Button?, val button_2: Button?, val button_3: Button?){
            /**
             * Only button_action defaults to null, so Kotlin callers may omit it but must still
             * pass the other two.
             */
            @Keep
            data class Button(val button_name: String?, val button_action: String? = null, val url: String?)
        }

        /**
         * Logo also carries a PublishDetails, the same nested type Entry uses.
         */
        @Keep
        data class Logo(
            val parentUid: String?,
            val uid: String?,
            val createdBy: String?,
            val updatedBy: String?,
            val createdAt: String?,
            val updatedAt: String?,
            val contentType: String?,
            val fileSize: String?,
            val filename: String?,
            val title: String?,
            val version: Long?,
            val isDir: Boolean?,
            val tags: List<Any>?,
            val publishDetails: PublishDetails?,
            val url: String?
        )

        /**
         * Shared by both Entry and Logo.
         */
        @Keep
        data class PublishDetails(
            val environment: String?,
            val locale: String?,
            val time: String?,
            val user: String?
        )
    }
}
