/*
 * Reports the loaded stage as a bare JSON string of state.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

class Loaded(
    state: String
) : SimpleUploadState(state)
