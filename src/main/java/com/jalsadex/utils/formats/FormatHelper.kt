/*
 * Produces worded Spanish dates of the form "d de MMMM de yyyy" from ISO or already-worded text,
 * optionally with a time, and builds such text for the current moment. Each method catches its own
 * exceptions and then returns the text built so far or, in the current-date methods, Calendar's
 * default time text.
 */
package com.jalsadex.utils.formats

import android.os.Build
import android.util.Log
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

object FormatHelper {

    fun formatDate(date: String): String {
        var transformedDate = date

        try {
            // Below API 26 java.time is unavailable, so the input comes back unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                // Accepts ISO dates and the "d de MMMM de yyyy" text that getCurrentDate builds.
                val spanishFormatter = DateTimeFormatterBuilder().parseCaseInsensitive()
                    .appendPattern("[yyyy-MM-dd][d 'de' MMMM 'de' yyyy]")
                val localeFormatter = spanishFormatter.toFormatter(Locale.getDefault())
                val nowDate = LocalDate.parse(date, localeFormatter)

                val day = nowDate.dayOfMonth
                // Month names are read in the device locale but always written in Spanish.
                val month = nowDate.month.getDisplayName(TextStyle.FULL, Locale("es", "ES"))
                val year = nowDate.year

                // dayOfMonth has no leading zero, so an ISO day of 05 is written as 5.
                transformedDate = "$day de $month de $year"
            }
        } catch (exception: Exception) {
            // After a failed parse the untouched input is returned.
            Log.d("FormatDate Exception", exception.message.toString())
        }

        return transformedDate
    }

    fun formatDateTime(date: String, hour: String): String {
        var transformedDate = formatDate(date)

        try {

            val spanishFormatter = SimpleDateFormat("HH:mm")
            // DateFormat.parse reads from the start and ignores trailing text, so "14:30:00Z"
            // yields "14:30"; an unparseable hour throws and leaves only the date.
            val localeFormatter = spanishFormatter.format(SimpleDateFormat("HH:mm").parse(hour))

            // Midnight in either spelling adds no time.
            if (hour != "00:00:00Z" && hour != "00:00") {
                transformedDate = "$transformedDate a las $localeFormatter"
            }

        } catch (exception: Exception) {
            Log.d("FormatDate Exception", exception.message.toString())
        }

        return transformedDate
    }

    fun getCurrentDate(): String {
        var transformedDate = ""

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                // Calendar months start at 0 and Month.of expects 1 to 12, hence the + 1.
                val month = Month.of(Calendar.getInstance().get(Calendar.MONTH) + 1).getDisplayName(TextStyle.FULL, Locale.getDefault())
                val year = Calendar.getInstance().get(Calendar.YEAR).toString()

                transformedDate = formatDate(date = "$day de $month de $year")
            } else {
                transformedDate = Calendar.getInstance().time.toString()
            }
        } catch (exception: Exception) {
            // Any failure falls back to Date.toString text, as the pre-API-26 branch does.
            transformedDate = Calendar.getInstance().time.toString()
        }

        return transformedDate
    }

    fun getCurrentDateTime(): String {
        var transformedDate = ""

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                val spanishFormatter = SimpleDateFormat("HH:mm")
                // Hour and minute are joined unpadded, e.g. 9 and 5 give "9:5", which the HH:mm
                // parser still reads.
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString() + ":" + Calendar.getInstance().get(Calendar.MINUTE).toString()
                // Rewritten on a 12-hour clock with an AM/PM marker in the default locale.
                val localeFormatter = SimpleDateFormat("hh:mm a").format(spanishFormatter.parse(hour))

                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                val month = Month.of(Calendar.getInstance().get(Calendar.MONTH) + 1).getDisplayName(TextStyle.FULL, Locale.getDefault())
                val year = Calendar.getInstance().get(Calendar.YEAR).toString()

                transformedDate = formatDate(date = "$day de $month de $year a las $localeFormatter")
            } else {
                transformedDate = Calendar.getInstance().time.toString()
            }
        } catch (exception: Exception) {
            transformedDate = Calendar.getInstance().time.toString()
        }

        return transformedDate
    }
}
