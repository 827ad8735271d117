/*
 * Names where captured media came from, each with a string value.
 */
package com.bravirex.sdk_components.common.models.clean

enum class MediaSource(val value: String) {
    CAMERA("camera"),
    GALLERY("gallery"),
    /**
     * Its value is camel case, "nativeCamera", unlike the enum name.
     */
    NATIVE_CAMERA("nativeCamera")
}
