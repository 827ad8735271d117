package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

/**
 * A pass carries only its state string, handed unchanged to SimpleUploadState.
 */
class VerificationPassed(state: String) : SimpleUploadState(state)
