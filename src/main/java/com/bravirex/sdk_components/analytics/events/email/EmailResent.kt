/*
 * Declares the email-resent state as a SimpleUploadState built from a state string.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class EmailResent(state: String) : SimpleUploadState(state)
