/*
 * Holds optional QR data plus two flags that are true unless the caller passes false.
 */
package com.jalsadex.qrcodegenerator.data.dto.request

import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData

data class GenerateQrCodeRequest(
    var qrData: QrData?,
    var qrNumericCodeOption: Boolean = true,
    var uaDelegationOption: Boolean = true,
)
