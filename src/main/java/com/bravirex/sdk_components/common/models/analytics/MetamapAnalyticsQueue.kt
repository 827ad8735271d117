package com.bravirex.sdk_components.common.models.analytics

/**
 * Analytics messages waiting for the stats socket, oldest first.
 */
class MetamapAnalyticsQueue<T> {
    val queue: ArrayDeque<T> = ArrayDeque()
}
