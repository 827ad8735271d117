/*
 * Encodes element 05 with a value that defaults to "00". MerchantAccountInformation appends this
 * get() output after the MerchantId encoding when the identifier is non-null.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

private const val DEFAULT_NATIONAL_IDENTIFIER = "00"

data class MerchantUserId(val nationalIdentifierValue: String= DEFAULT_NATIONAL_IDENTIFIER): IEntity {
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
