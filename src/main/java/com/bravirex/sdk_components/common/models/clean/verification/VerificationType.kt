/*
 * Maps each kind of verification step to the string name stored in apiName.
 */
package com.bravirex.sdk_components.common.models.clean.verification

/**
 * Every apiName value is distinct, so a name matches at most one constant.
 */
enum class VerificationType(val apiName: String) {
    CONNECTION_DATA("connection-data"),
    DOCUMENT("document-photo"),
    CUSTOM_DOCUMENT("custom-document-photo"),
    SELFIE("selfie-photo"),
    LIVENESS("selfie-video"),
    VOICE_LIVENESS("voice-video"),
    PHONE_VERIFICATION("phone-number-with-confirmation-code"),
    EMAIL_VERIFICATION("email-address-with-confirmation-code"),
    E_SIGN("electronic-signature-with-full-name"),
    ADDITIONAL_CONSENT("additional-consents"),
    LOCATION("geolocation-data"),
    VIDEO_AGREEMENT("video-agreement")
}
