/*
 * Holds a QR code in text and numeric form, along with identifiers, a requested amount, a partner
 * reference and a java.sql.Timestamp creation time; every field is nullable.
 */
package com.jalsadex.qrcodegenerator.data.dto.response

import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.PartnerReference

import java.sql.Timestamp

data class GenerateQrCodeResponse(
    var payIntentId: String?,
    var requestedAmount: Double?,
    var merchantId: String?,
    var qrCode: String?,
    var qrNumericCode: String?,
    var aggregatorId: String?,
    var partnerReference: PartnerReference?,
    var qrCreationDate: Timestamp?,
    var transAggregatorReference: String?
)
