/*
 * Formats epoch-millisecond timestamps as text in the device's default locale, with a fixed
 * ISO-like pattern on offer.
 */
package com.jalsadex.qrcodegenerator.core

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateHelper {

    const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    fun format(date: Long?, pattern: String): String {
        val formatter: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // A null timestamp yields an empty string rather than a formatted date.
        return date?.let { format ->
            formatter.format(format.let(::Date))
        }.orEmpty()
    }
}
