/*
 * Upload state that passes the fixed string "skipped" to SimpleUploadState.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Skipped : SimpleUploadState("skipped")
