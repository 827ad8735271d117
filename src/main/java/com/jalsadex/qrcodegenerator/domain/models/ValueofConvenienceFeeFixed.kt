/*
 * Renders a fixed convenience fee value as one field: ID "56", then countZero's count of the
 * value, then the value, appended as given with no formatting.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/***
 * Value of Convenience Fee Fixed(56)
 */
class ValueofConvenienceFeeFixed(var valueofConvenienceFeeFixed: String) : IEntity {
    companion object {
        const val ID = "56"
    }

    override fun get(): String {
        return id() + count() + valueofConvenienceFeeFixed
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return valueofConvenienceFeeFixed.countZero()
    }
}
