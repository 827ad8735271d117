/*
 * getId and getLength read the first two characters, and getLength parses them as an integer.
 */
package com.jalsadex.qrcodegenerator.domain.extensions

fun String.getId() = this.getValue(2)
fun String.getLength() = Integer.parseInt(this.getValue(2))

fun String.getValue(count: Int): String {
    return this.substring(startIndex = 0, endIndex = count)
}
