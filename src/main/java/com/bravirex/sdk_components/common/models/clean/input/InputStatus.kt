package com.bravirex.sdk_components.common.models.clean.input

/**
 * Processing state of an input, with the status code the socket reports for it.
 */
enum class InputStatus(val code: Int) {
    SUCCESS(200),
    IN_PROGRESS(100),
    ERROR(400)
}
