/*
 * A SimpleUploadState whose state string the caller supplies when it is built.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class PhoneResent(state: String) : SimpleUploadState(state)
