/*
 * Serializes a string under ID "91" as an IEntity: get() puts the ID first, then countZero of the
 * string, then the string.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

class Additionalunreservedtemplate2(var additionalunreservedtemplate2: String) : IEntity {

    companion object {
        const val ID = "91"
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return additionalunreservedtemplate2.countZero()
    }

    override fun get(): String {
        return id() + count() + additionalunreservedtemplate2
    }
}
