/*
 * Rating trigger settings: an enable flag, integer timing fields and target user values.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class DynamicRatingTrigger(
    val enabled: Boolean,
    val firstShown: Int,
    val waitTime: Int,
    val interval: Int,
    val targetUsers: List<Int>,
)
