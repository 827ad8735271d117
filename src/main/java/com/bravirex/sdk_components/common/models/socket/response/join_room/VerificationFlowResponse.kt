/*
 * Holds a verification flow configuration decoded with kotlinx.serialization. Each property is
 * nullable and defaults to null, so a JSON key that is absent decodes to null instead of raising
 * an error. Nested objects decode into their own response types.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class VerificationFlowResponse(

    @SerialName("_id")
    val id: String? = null,

    @SerialName("name")
    val name: String? = null,

    val verificationSteps: List<List<String>>? = null,

    @SerialName("verificationPatterns")
    val verificationPatternsResponse: VerificationPatternsResponse? = null,

    @SerialName("electronicSignature")
    val electronicSignatureResponse: ElectronicSignatureResponse? = null,

    val customDocumentConfig: JsonObject? = null,

    val denyUploadsFromMobileGallery: Boolean? = null,

    val supportedCountries: List<String>? = null,

    val pinnedCountries: List<String>? = null,

    val logoUrl: String? = null,

    @SerialName("ipValidation")
    val ipValidationResponse: IpValidationResponse? = null,

    @SerialName("locationAccuracyParams")
    val locationIntelligenceFlowMetadata: LocationAccuracyParams? = null,

    val videoAgreement: VideoAgreementData? = null

)
