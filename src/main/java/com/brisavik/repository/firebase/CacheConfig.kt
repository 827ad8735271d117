/*
 * Wrapper for the list of per-type cache settings, kept from shrinking.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class CacheConfig(
    val cache: List<CacheDetailConfig>,
)
