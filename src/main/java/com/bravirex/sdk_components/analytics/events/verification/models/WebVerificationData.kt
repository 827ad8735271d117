/*
 * Web verification upload state that passes its type string unchanged to SimpleUploadState.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class WebVerificationData(type: String) : SimpleUploadState(type)
