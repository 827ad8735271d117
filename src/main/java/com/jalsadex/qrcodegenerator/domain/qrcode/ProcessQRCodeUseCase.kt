/*
 * Builds a payload string from the parameters by wrapping each field in its model object. The
 * result joins every model's get() output in a fixed order, from the payload format indicator and
 * point of initiation method, through the merchant, location, amount, currency and tip, to the
 * additional data template. The merchant user ID, city, tip, pay intent ID and branch code are
 * left out when absent. The date-time field is read from the clock on each call, so two calls with
 * equal parameters can return different strings.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.core.DateHelper
import com.jalsadex.qrcodegenerator.domain.ProcessorUseCase
import com.jalsadex.qrcodegenerator.domain.models.City
import com.jalsadex.qrcodegenerator.domain.models.CountryCode
import com.jalsadex.qrcodegenerator.domain.models.Currency
import com.jalsadex.qrcodegenerator.domain.models.DateTime
import com.jalsadex.qrcodegenerator.domain.models.Mcc
import com.jalsadex.qrcodegenerator.domain.models.MerchantAccountInformation
import com.jalsadex.qrcodegenerator.domain.models.MerchantBranchCode
import com.jalsadex.qrcodegenerator.domain.models.MerchantId
import com.jalsadex.qrcodegenerator.domain.models.MerchantName
import com.jalsadex.qrcodegenerator.domain.models.MerchantUserId
import com.jalsadex.qrcodegenerator.domain.models.NationalIdentifier
import com.jalsadex.qrcodegenerator.domain.models.Optional
import com.jalsadex.qrcodegenerator.domain.models.PayIntentId
import com.jalsadex.qrcodegenerator.domain.models.PayloadFormatIndicator
import com.jalsadex.qrcodegenerator.domain.models.PointOfInitiationMethod
import com.jalsadex.qrcodegenerator.domain.models.Tip
import com.jalsadex.qrcodegenerator.domain.models.TransactionAmount
import org.threeten.bp.Instant

class ProcessQRCodeUseCase : ProcessorUseCase<ProcessQRCodeUseCaseParams, String>() {

    override fun execute(parameters: ProcessQRCodeUseCaseParams): String {
        // Prepare data
        val payIntentId = parameters.payIntentId
        val merchantBranchCode = parameters.merchantBranchCode

        // Create Models
        val payloadFormatIndicator = PayloadFormatIndicator()
        val pointOfInitiationMethod = PointOfInitiationMethod()
        // Without a merchant user ID the template holds only the merchant ID. With one, both are
        // passed, and the else branch relies on the null check to use it as non-null.
        val merchantAccountInformationTemplate =
            when (parameters.merchantUserId) {
                null ->
                    MerchantAccountInformation(
                        MerchantId(parameters.merchantId),
                        null
                    )
                else -> MerchantAccountInformation(
                    MerchantId(parameters.merchantId),
                    MerchantUserId(parameters.merchantUserId)
                )
            }
        val merchantCategoryCode = Mcc()
        val countryCode = CountryCode(parameters.country.abbr)
        val merchantName = MerchantName(parameters.merchantName)
        // A null city adds an empty string to the output instead of a City segment.
        val city =
            if (parameters.city != null)
                City(parameters.city)
            else
                null
        val transactionAmount = TransactionAmount(parameters.amount)
        val currency = Currency(parameters.currencyCode.code)
        // A tip counts only if it is non-null and non-empty, so an empty string is treated like no
        // tip. When a tip is present, its hasTip part is written directly before the tip value.
        val tip =
            if (parameters.tip?.isNotEmpty() == true)
                Tip(parameters.tip)
            else
                null
        // The date-time is the current instant formatted with a literal Z suffix. The quoted Z
        // converts no time zone, so the zone depends on DateHelper.format.
        val additionalDataFieldTemplate = Optional(
            (if (payIntentId != null) PayIntentId(payIntentId) else null),
            (if (merchantBranchCode != null) MerchantBranchCode(merchantBranchCode) else null),
            DateTime(
                DateHelper.format(
                    Instant.now().toEpochMilli(),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )
            ),
            NationalIdentifier(parameters.nationalIdentifier)

        )

        // Format output
        return "${payloadFormatIndicator.get()}" +
            "${pointOfInitiationMethod.get()}" +
            "${merchantAccountInformationTemplate.get()}" +
            "${merchantCategoryCode.get()}" +
            "${countryCode.get()}" +
            "${merchantName.get()}" +
            "${city?.get() ?: ""}" +
            "${transactionAmount.get()}" +
            "${currency.get()}" +
            "${tip?.let { "${it.hasTip.get()}${it.get()}" } ?: ""}" +
            additionalDataFieldTemplate.get()
    }
}
