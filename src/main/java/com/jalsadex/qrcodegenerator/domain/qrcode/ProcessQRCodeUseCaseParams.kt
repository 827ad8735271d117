/*
 * Carries the inputs for processing a QR code: merchant identity, amount, country, city, currency
 * and national identifier. The nullable fields, such as tip, city and branch code, may be left
 * empty.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.domain.models.Country
import com.jalsadex.qrcodegenerator.domain.models.CurrencyCode

data class ProcessQRCodeUseCaseParams(
    val merchantId: String,
    val merchantUserId: String?,
    val merchantName: String,
    val amount: String,
    val tip: String?,
    val country: Country,
    val city: String?,
    val currencyCode: CurrencyCode,
    val merchantBranchCode: String?,
    val payIntentId: String?,
    val nationalIdentifier: String,
)
