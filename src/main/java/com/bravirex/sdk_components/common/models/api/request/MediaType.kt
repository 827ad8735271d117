/*
 * Lists upload media kinds, each with its API value and a broader category.
 */
package com.bravirex.sdk_components.common.models.api.request

enum class MediaType(val apiValue: String, val category: String) {
    DOCUMENT(
        apiValue = "document-photo",
        category = "document"
    ),
    CUSTOM_DOCUMENT(
        apiValue = "custom-document-photo",
        category = "custom-document"
    ),
    SELFIE(
        apiValue = "selfie-photo",
        category = "selfie"
    ),
    /**
     * Both liveness types and the agreement share the video category, so the category alone cannot
     * tell them apart.
     */
    VIDEO_LIVENESS(
        apiValue = "selfie-video",
        category = "video"
    ),
    VOICE_LIVENESS(
        apiValue = "voice-video",
        category = "video"
    ),
    VIDEO_AGREEMENT(
        apiValue = "video-agreement",
        category = "video"
    )
}
