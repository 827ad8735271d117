/*
 * Decodes a token reply from snake_case keys; both tokens lack defaults, so a body holding only an
 * error fails to decode.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewAuthorizationTokenResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("id_token") val idToken: String,
    @SerialName("error") val errorMessage: String? = null,
)
