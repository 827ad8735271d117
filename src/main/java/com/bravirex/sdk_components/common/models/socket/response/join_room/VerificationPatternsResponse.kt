/*
 * Holds the verification checks a join-room socket response asks for, decoded by
 * kotlinx.serialization from hyphenated JSON keys into Kotlin properties that are often named
 * differently.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last three properties are nullable but have no default values, so under default Json
 * settings their keys must still be present, though they may be null.
 */
@Serializable
internal data class VerificationPatternsResponse(
    @SerialName("electronic-signature-document-validation")
    val electronicSignatureDocumentValidation: Boolean,
    @SerialName("biometrics")
    val biometrics: String,
    @SerialName("phone-ownership-validation")
    val phoneOwnershipValidation: String,
    @SerialName("email-ownership-validation")
    val emailOwnershipValidation: String,
    @SerialName("credit-brazilian-serasa-validation")
    val brazilCreditCheck: Boolean,
    @SerialName("ip-validation")
    val userLocationValidation: String?,
    @SerialName("high-accuracy")
    val isHighAccuracyLocationValidation: Boolean?,
    @SerialName("video-agreement-validation")
    val isVideoKYCPresent: Boolean?
)
