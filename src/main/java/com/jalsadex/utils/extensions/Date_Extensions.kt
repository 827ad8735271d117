package com.jalsadex.utils.extensions

import java.text.SimpleDateFormat
import java.util.Locale

fun String.formatTime(): String = try {
    SimpleDateFormat("yyyy-M-d'T'HH:mm:ss").parse(this).run {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
    }
} catch (e: Exception) {
    // The fallback keeps the text after the first "T"; input with no "T" gives an empty time.
    substringAfter("T", "")
}
