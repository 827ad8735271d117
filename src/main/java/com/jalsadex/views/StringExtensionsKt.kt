/*
 * Lowercases the whole string, then uppercases the first character, e.g. "hELLO" becomes "Hello".
 */
package com.jalsadex.views

import java.util.Locale

fun String.capitalize(): String {
    return lowercase(Locale.ROOT).replaceFirstChar {
        it.uppercase(Locale.ROOT)
    }
}
