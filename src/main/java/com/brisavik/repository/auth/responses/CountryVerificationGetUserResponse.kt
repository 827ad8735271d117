/*
 * Holds a user lookup reply: an error code and message, plus a nested Data record with the user's
 * IDs and consumer flag.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class CountryVerificationGetUserResponse(
    val data: Data,
    val error: Int,
    val message: String
) {
    @Keep
    data class Data(
        val UID: String,
        val appId: Int,
        val isConsumer: Boolean,
        val userId: Int,
        val instanceId: String,
        val nationalId: String
    )
}
