/*
 * Turns the loosely typed detail of a socket error response into typed error details, decoded with
 * the caller's Json configuration.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

internal fun decodeErrorDetails(
    response: ErrorResponse,
    json: Json
): ErrorDetailsResponse? {
    val optional = response.detail
    // Any detail that is not a JSON object, including null, yields null and nothing is decoded.
    val optionalObject = optional as? JsonObject ?: return null
    val jsonElement = json.parseToJsonElement(optionalObject.toString())
    val serializer = json.serializersModule.serializer<ErrorDetailsResponse>()

    return json.decodeFromJsonElement(serializer, jsonElement)
}
