/*
 * Wraps a country value as an IEntity with ID "58" and can map that value to a display name
 * through Country.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

private const val DEFAULT_COUNTRY = "Brazil"

data class CountryCode(var countryCodeValue: String) : IEntity {

    companion object {
        const val ID = "58"
    }

    override fun id(): String {
        return ID
    }


    override fun count(): String {
        return countryCodeValue.countZero()
    }

    override fun get(): String {
        return id() + count() + countryCodeValue
    }


    /**
     * Matches countryCodeValue exactly against Country constant names. For example, "CL" gives
     * "Chile", and any value with no match gives DEFAULT_COUNTRY.
     */
    fun getCode(): String {
        return Country.values().find {
            it.name == countryCodeValue
        }?.country ?: DEFAULT_COUNTRY
    }
}
