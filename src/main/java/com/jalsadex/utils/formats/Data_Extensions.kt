/*
 * Formats a nullable dollar amount, treating null as 0.0, then turns commas into dots.
 */
package com.jalsadex.utils.formats

import com.jalsadex.views.currency.Currency
import java.util.Locale

internal fun Double?.formatUsdAmount(): String =
    Currency.formatCurrency(this ?: 0.0, "USD", 0L, Locale.US).replace(",", ".")
