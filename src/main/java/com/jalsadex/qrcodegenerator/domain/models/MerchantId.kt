/*
 * Encodes merchantIdValue as element 00 as id, countZero of the value, then the value.
 * MerchantAccountInformation places this output first.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

data class MerchantId(val merchantIdValue: String): IEntity {
    companion object {
        const val ID = "00"
    }
    override fun id(): String {
        return ID
    }
    override fun count(): String {
        return merchantIdValue.countZero()
    }

    override fun get(): String {
        return id() + count() + merchantIdValue
    }
}
