/*
 * Encodes element 29 by wrapping the MerchantId encoding and, when one is present, the
 * MerchantUserId encoding after it.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

data class MerchantAccountInformation(
    var merchantId: MerchantId,
    var nationalIdentifier: MerchantUserId?): IEntity {

    companion object {
        const val ID = "29"
    }
    override fun id(): String {
        return ID
    }

    /**
     * With an identifier, the character lengths of the two nested strings are summed and printed
     * via toString, so 10 + 6 gives "16". Without one, countZero is applied to the MerchantId
     * encoding.
     */
    override fun count(): String {
        return if(nationalIdentifier != null) (merchantId.get().count() + nationalIdentifier!!.get().count()).toString()
        else merchantId.get().countZero()
    }

    override fun get(): String {
        return id() + count() + merchantId.get() + (nationalIdentifier?.get() ?: "")
    }

}
