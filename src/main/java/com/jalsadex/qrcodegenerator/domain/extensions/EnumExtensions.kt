/*
 * Looks up an enum constant by exact name, returning null rather than throwing.
 */
package com.jalsadex.qrcodegenerator.domain.extensions

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T : Enum<T>> safeEnumValueOf(type: String): T? {
    return try {
        enumValueOf<T>(type)
    } catch (ignored: Exception) {
        null
    }
}
