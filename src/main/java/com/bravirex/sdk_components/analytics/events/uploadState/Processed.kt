/*
 * Upload state that passes the fixed string "processed" to SimpleUploadState.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Processed : SimpleUploadState("processed")
