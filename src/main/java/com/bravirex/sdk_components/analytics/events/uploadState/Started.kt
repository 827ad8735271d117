/*
 * Upload state that passes the fixed string "started" to SimpleUploadState.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Started : SimpleUploadState("started")
