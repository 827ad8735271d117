/*
 * String helpers for casing, cutting text at a dash and comparing version strings into a
 * VersionStatus.
 */
package com.jalsadex.utils.extensions

import com.jalsadex.utils.formats.VersionStatus
import java.util.Locale

/**
 * Lowercases the text and capitalizes its first letter
 */
fun String.capitalize(): String =
    this.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }

/**
 * Keeps the text before the first dash, e.g. "1.2.3-beta" gives "1.2.3"; text without a dash is
 * returned unchanged.
 */
fun String.stripAfterDash(): String =
    if (contains("-")) substring(0, indexOf("-")) else this

/**
 * Compares dot-separated version numbers; missing parts count as zero.
 */
fun String.compareVersions(compare: String): VersionStatus {
    val vals: List<String> = this.split(".")
    val compareVals: List<String> = compare.split(".")
    val loopSize: Int = if (vals.size < compareVals.size) compareVals.size else vals.size

    for (i in 0 until loopSize) {
        // toInt throws NumberFormatException on a part that is not a whole number, such as "3a".
        val val1: Int = if (i < vals.size) vals[i].toInt() else 0
        val val2: Int = if (i < compareVals.size) compareVals[i].toInt() else 0

        // The first differing part decides: "1.2" against "1.10" compares 1 with 1, then 2 with
        // 10, giving V1IsSmaller.
        if (val1 > val2) {
            return VersionStatus.V2IsSmaller
        } else if (val2 > val1) {
            return VersionStatus.V1IsSmaller
        }
    }
    return VersionStatus.Equal
}
