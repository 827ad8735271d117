/*
 * Cache setting matched to endpoints by type, with enable flag and ttl.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class CacheDetailConfig(
    val type: String,
    val enable: Boolean,
    val ttl: Long,
)
