/*
 * Email code failure as state "codeFailed", also exposing the given retry count.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class EmailCodeFailed(val codeRetriesCount: Int) : SimpleUploadState("codeFailed")
