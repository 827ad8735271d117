/*
 * Upload state that passes the fixed string "uploaded" to SimpleUploadState.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Uploaded : SimpleUploadState("uploaded")
