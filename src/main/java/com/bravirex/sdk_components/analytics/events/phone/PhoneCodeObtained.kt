/*
 * A SimpleUploadState whose state string the caller supplies.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class PhoneCodeObtained(state: String) : SimpleUploadState(state)
