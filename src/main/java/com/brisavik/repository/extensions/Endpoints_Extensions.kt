/*
 * Helpers that look up a CacheDetailConfig whose type matches an endpoint's type, and that parse
 * UTC timestamps to check whether one date is after another.
 */
package com.brisavik.repository.extensions

import com.brisavik.repository.firebase.CacheDetailConfig
import com.brisavik.repository.getLocale
import com.brisavik.repository.preferences.model.EndPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun List<CacheDetailConfig>.findCacheDetailConfig(endpoint: EndPoint): CacheDetailConfig? {
    return this.find { it.type == endpoint.type }
}

/**
 * A blank end gives false, and a blank start with a non-blank end gives true. Otherwise both must
 * parse and end must be strictly later, or the result is false.
 */
fun isDateAfter(startDate: String?, endDate: String?): Boolean {
    if (endDate.isNullOrBlank()) {
        return false
    }

    if (!startDate.isNullOrBlank()) {
        val start = startDate.parseDate()
        val end = endDate.parseDate()

        return if (start != null && end != null) {
            end.after(start)
        } else {
            false
        }
    }

    return true
}

fun String?.parseDate(): Date? {
    if (this.isNullOrBlank()) {
        return null
    }
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getLocale()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } catch (e: Exception) {
        null
    }
}
