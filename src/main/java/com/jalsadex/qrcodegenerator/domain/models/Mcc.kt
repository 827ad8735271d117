/*
 * Encodes the mcc value as element 52, defaulting to "5812". get() concatenates "52", the value's
 * countZero result and the value itself.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

private const val DEFAULT_MCC = "5812"

data class Mcc(val mcc: String= DEFAULT_MCC): IEntity {
    companion object {
        const val ID = "52"
    }
    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return mcc.countZero()
    }

    override fun get(): String {
        return id() + count() + mcc
    }
}
