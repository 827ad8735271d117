/*
 * Deployment environments keyed by a fixed integer id.
 */
package com.jalsadex.esdk.network.core.data

enum class NetworkEnv(
    val id: Int
) {
    DEV(id = 1), PRD(id = 2), UAT(id = 3), STA(id = 4);

    companion object {
        /**
         * Looks up by id; an unmatched id such as 0 throws instead of returning null.
         */
        fun fromId(id: Int): NetworkEnv {
            return entries.find { it.id == id }
                ?: throw IllegalArgumentException("Env with id $id not found")
        }
    }
}
