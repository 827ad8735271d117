/*
 * Declares the email-obtained state as a SimpleUploadState built from a state string.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class EmailObtained(state: String) : SimpleUploadState(state)
