/*
 * Renders a reference label as one field string: ID "05", then countZero's count of the value,
 * then the value.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/**
 * ReferenceLabel (05)
 */
class ReferenceLabel(var referenceLabel: String) : IEntity {
    companion object {
        const val ID = "05"
    }
    override fun get(): String {
        return id() + count() + referenceLabel
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return referenceLabel.countZero()
    }
}
