package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

/**
 * The start of a verification, reported with the state string "started".
 */
class VerificationStarted : SimpleUploadState("started")
