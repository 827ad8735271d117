/*
 * Rewrites a date given as day-month-year with 24-hour time into the requested pattern, using the
 * default locale for both steps, and returns an empty string whenever parsing or formatting
 * throws.
 */
package com.brisavik.repository.utils

import java.text.SimpleDateFormat
import java.util.Locale

fun formatDate(dateString: String, format: String): String {
    return try {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        val date = inputFormat.parse(dateString)
        val outputFormat = SimpleDateFormat(format, Locale.getDefault())
        outputFormat.format(date)
    } catch (exception: Exception) {
        ""
    }
}
