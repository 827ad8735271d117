/*
 * Declares the e-sign failure state as a SimpleUploadState built from a state string.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class ESignFailedState(state: String) : SimpleUploadState(state)
