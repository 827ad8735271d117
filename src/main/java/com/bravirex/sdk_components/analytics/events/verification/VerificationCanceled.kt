/*
 * Marks a canceled verification as a simple upload state built from the given string.
 */
package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class VerificationCanceled(state: String) : SimpleUploadState(state)
