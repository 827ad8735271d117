/*
 * Phone code denial as state "codeDenied", also exposing the given retry count.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class PhoneCodeDenied(val codeRetriesCount: Int) : SimpleUploadState("codeDenied")
