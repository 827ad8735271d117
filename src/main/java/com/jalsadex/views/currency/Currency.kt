/*
 * Formats an amount as a locale currency string, then adjusts the dollar sign by a country value
 * fixed inside the method.
 */
package com.jalsadex.views.currency

import java.text.NumberFormat
import java.util.Locale

class Currency {


    companion object {

        fun formatCurrency(amount: Double, currency: String?, digits: Long, locale: Locale?): String {
            // locale must not be null; the !! throws NullPointerException otherwise.
            val formatter = NumberFormat.getCurrencyInstance(locale!!)
            // The Long digit count is narrowed with toInt before capping fraction digits.
            formatter.maximumFractionDigits = digits.toInt()

            var amount = formatter.format(amount)

            // Adjust the currency symbol's prefix by country
            val country = "Colombia"

            // country is set just above, so the final branch runs and every "$" gains a trailing
            // space.
            if (country == "Peru") {
                amount = amount.replace("$", "S/ ")
            } else if (country == "Panama") {

                // Only PAB gets the B/ prefix; any other code, null included, keeps "$ ".
                if (currency == "PAB") {
                    amount = amount.replace("$", "B/ ")
                } else {
                    amount = amount.replace("$", "$ ")
                }
            } else {
                amount = amount.replace("$", "$ ")
            }

            return amount
        }

    }
}
