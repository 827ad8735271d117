/*
 * Wraps a numeric currency value as an IEntity with ID "53" and can resolve it to a letter code
 * via CurrencyCode.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

private const val DEFAULT_CURRENCY = "0"

data class Currency(var currency: String) : IEntity {

    companion object {
        const val ID = "53"
    }

    override fun id(): String {
        return ID
    }


    override fun count(): String {
        return currency.countZero()
    }

    override fun get(): String {
        return id() + count() + currency
    }

    /**
     * For example, "986" returns "BRL", and a value with no CurrencyCode match falls back to
     * DEFAULT_CURRENCY.
     */
    fun getCurrencyCode(): String {
        return CurrencyCode.fromCode(currency)?.currency ?: DEFAULT_CURRENCY
    }
}
