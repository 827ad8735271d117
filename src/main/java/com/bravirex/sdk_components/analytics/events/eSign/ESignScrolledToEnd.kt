/*
 * Declares the e-sign scrolled-to-end state as a SimpleUploadState built from a state string.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class ESignScrolledToEnd(state: String) : SimpleUploadState(state)
