/*
 * Encodes the branch code as element 03: the id, then countZero of the code, then the code itself.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

data class MerchantBranchCode(var merchantBranchCode: String): IEntity {
    companion object {
        const val ID = "03"
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return merchantBranchCode.countZero()
    }

    override fun get(): String {
        return id() + count() + merchantBranchCode
    }
}
