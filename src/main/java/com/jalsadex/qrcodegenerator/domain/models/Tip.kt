/*
 * Renders a tip as one field: ID "56", then countZero's count of tip, then tip. hasTip is built
 * once from the starting tip and never enters get().
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/**
 * Tip (56)
 */
data class Tip(
    var tip: String = "",
    var hasTip: HasTip = HasTip(tip)
) : IEntity {

    companion object {
        const val ID = "56"
    }

    override fun get(): String {
        return id() + count() + tip
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return tip.countZero()
    }
}
