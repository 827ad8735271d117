/*
 * Represents a transaction filter as a display name plus a FilterTransactionType; two filters are
 * equal only when both match, and toString returns just the name.
 */
package com.brisavik.transactions.model

class FilterTransaction(
    val name: String,
    val type: FilterTransactionType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterTransaction) return false

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Combines both fields with the 31 multiplier, so filters that are equal always hash
        // alike.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return name
    }
}
