/*
 * Pairs numeric currency codes with letter codes; fromCode scans the constants and returns null
 * when none match.
 */
package com.jalsadex.qrcodegenerator.domain.models

enum class CurrencyCode(val code: String, val currency: String) {
    CLP("152", "CLP"),
    BLR("986", "BRL");

    companion object {
        fun fromCode(code: String): CurrencyCode? {
            return values().find { it.code == code }
        }
    }
}
