/*
 * Renders a transaction amount as one field: ID "54", then countZero's count of amount, then
 * amount, which is used as given with no formatting.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/**
 * Transaction Amount (54)
 */
data class TransactionAmount(
    var amount: String
) : IEntity {
    companion object {
        const val ID = "54"
    }

    override fun get(): String {
        return id() + count() + amount
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return amount.countZero()
    }

}
