/*
 * Holds a string as an IEntity with ID "62". count() is recomputed on each call, so reassigning
 * the var changes later get() output.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

class Additionalunreservedtemplate(var additionalunreservedtemplate: String) : IEntity {

    companion object {
        const val ID = "62"
    }

    override fun id(): String {
        return ID
    }


    override fun count(): String {
        return additionalunreservedtemplate.countZero()
    }

    override fun get(): String {
        return id() + count() + additionalunreservedtemplate
    }

}
