/*
 * Encodes element 05 the same way as MerchantUserId, except that the value is mutable and has no
 * default.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

data class NationalIdentifier(var nationalIdentifierValue: String): IEntity {
    companion object {
        const val ID = "05"
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return nationalIdentifierValue.countZero()
    }

    override fun get(): String {
        return id() + count() + nationalIdentifierValue
    }
}
