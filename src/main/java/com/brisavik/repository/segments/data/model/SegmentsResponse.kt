/*
 * Carries the segment list and success flag; isRemote defaults to true.
 */
package com.brisavik.repository.segments.data.model

import androidx.annotation.Keep

@Keep
data class SegmentsResponse(
    var isRemote: Boolean? = true,
    val success: Boolean,
    val segments: List<String>
)
