/*
 * Holds a QR data request as three groups, each nullable and bound by Jackson to a PascalCase JSON
 * key. QrDataStatic carries the same groups under keys ending in Static.
 */
package com.jalsadex.qrcodegenerator.data.dto.request.qrData

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.PartnerReference
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.QrCodeReference
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet.TransactionDetails

data class QrData(
    @JsonProperty("PartnerReference")
    var partnerReference: PartnerReference?,
    @JsonProperty("TransactionDetails")
    var transactionDetails: TransactionDetails?,
    @JsonProperty("QrCodeReference")
    var qrCodeReference: QrCodeReference?
)
