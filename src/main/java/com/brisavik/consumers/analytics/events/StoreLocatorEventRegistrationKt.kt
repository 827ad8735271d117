/*
 * Caps a string at 99 characters: a 150-character string returns its first 99, and shorter ones
 * return unchanged.
 */
@file:JvmName("StoreLocatorEventRegistrationKt")

package com.brisavik.consumers.analytics.events

fun String.truncateToMaxLength(): String {
    var newValue = this
    if(this.length > 99) {
        newValue = this.substring(0,99)
    }

    return newValue
}
