/*
 * Encodes the merchant name as element 59 by concatenating the id, countZero of merchantNameValue
 * and the name itself.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

data class MerchantName(var merchantNameValue: String): IEntity {
    companion object {
        const val ID = "59"
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return merchantNameValue.countZero()
    }

    override fun get(): String {
        return id() + count() + merchantNameValue
    }
}
