/*
 * Recursively splits a tag-length-value string into an insertion-ordered map from two-character
 * tags to values, returning null as soon as an entry is cut short.
 */
package com.brisavik.qrprovider.reading.usecases

object QRCodeStringParserUseCase {
    fun filterSpaces(input: String, store: LinkedHashMap<String, String>): Map<String, String>? {
        val tag = input.take(2).takeIf { input.length > 2 } ?: return null
        val tail = input.drop(2)
        // A length field needs more than two characters after it, so a final entry with an empty
        // value returns null. Example: "0002AB" gives {00=AB}. A repeated tag keeps its first
        // position but takes the later value. The store is copied at each step, so the caller's
        // map is left as it was.
        val length = tail.take(2).takeIf { tail.length > 2 }?.toIntOrNull() ?: return null
        val chain = tail.drop(2)
        val taker = chain.take(length).takeIf { chain.length >= length } ?: return null
        val leftOver = chain.drop(length)
        val updatedStore = LinkedHashMap(store).apply { put(tag, taker) }

        return if (leftOver.isEmpty()) {
            updatedStore
        } else {
            filterSpaces(leftOver, updatedStore)
        }
    }
}
