/*
 * Pairs a Document with its index and a root flag, and gives the pair value equality over all
 * three fields.
 */
package com.bravirex.sdk_components.common.models.clean

internal class RequiredDocument(
    val index: Int,
    val doc: Document,
    val isRoot: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequiredDocument) return false
        if (index != other.index) return false
        if (isRoot != other.isRoot) return false
        // Delegates to the document's own equals; the shown Document types are data classes
        // compared field by field.
        if (doc != other.doc) return false
        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, with isRoot counted as 1 or 0, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + (if (isRoot) 1 else 0)
        result = 31 * result + doc.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequiredDocument(index=$index, isRoot=$isRoot, doc=$doc)"
    }
}
