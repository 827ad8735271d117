package com.bravirex.sdk_components.common.models.clean

/**
 * What the error screen's primary button does: retry the step or close the verification.
 */
enum class VerificationErrorAction { RETRY, CLOSE }
