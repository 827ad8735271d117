/*
 * Declares the email-code-obtained state as a SimpleUploadState built from a state string.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class EmailCodeObtained(state: String) : SimpleUploadState(state)
