/*
 * A SimpleUploadState fixed to "phoneObtained" that also carries a country code.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class PhoneObtained(val countryCode: String) : SimpleUploadState("phoneObtained")
