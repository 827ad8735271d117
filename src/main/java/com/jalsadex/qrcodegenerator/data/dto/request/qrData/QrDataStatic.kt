/*
 * Mirrors QrData, but each group is read from a JSON key ending in Static and typed non-null, so
 * every instance holds a partner reference, static transaction details and a QR code reference.
 */
package com.jalsadex.qrcodegenerator.data.dto.request.qrData

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.PartnerReference
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.QrCodeReference
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.TransactionDetailsStatic

data class QrDataStatic(
    @JsonProperty("PartnerReferenceStatic")
    var partnerReference: PartnerReference,
    @JsonProperty("TransactionDetailsStatic")
    var transactionDetails: TransactionDetailsStatic,
    @JsonProperty("QrCodeReferenceStatic")
    var qrCodeReference: QrCodeReference
)
