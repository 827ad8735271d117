/*
 * Gives a string's length as at least two digits: "abc" gives 03, twelve characters give 12.
 */
@file:JvmName("ExtKt")

package com.jalsadex.qrcodegenerator.core

fun String.countZero(): String {
    return if (this.length < 10) "0${this.length}" else this.length.toString()
}
