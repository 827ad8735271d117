/*
 * Wraps a mutable string as an IEntity keyed "92"; get() builds ID, then the countZero result,
 * then the raw value, in that order.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

class Additionalunreservedtemplate3(var additionalunreservedtemplate3: String) : IEntity {

    companion object {
        const val ID = "92"
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return additionalunreservedtemplate3.countZero()
    }

    override fun get(): String {
        return id() + count() + additionalunreservedtemplate3
    }

}
