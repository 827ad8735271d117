/*
 * Input data decoded from the JSON keys "pages" and "countryCode"; either may be absent and then
 * stays null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InputDataResponse(
    @SerialName("pages")
    val inputDataPages: InputDataPagesResponse? = null,
    val countryCode: String? = null
)
