package com.bravirex.sdk_components.core.utils.metamaptimer

/**
 * How long a timer runs and how often it ticks, in seconds.
 */
data class MetaMapTimerMetadata(val durationSeconds: Long, val intervalSeconds: Long = 1) {
    constructor(durationSeconds: Int) : this(durationSeconds.toLong())
}
