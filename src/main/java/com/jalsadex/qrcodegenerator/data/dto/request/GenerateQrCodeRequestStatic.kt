/*
 * Same shape as GenerateQrCodeRequest but carries QrDataStatic; both flags also default to true.
 */
package com.jalsadex.qrcodegenerator.data.dto.request

import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrDataStatic

data class GenerateQrCodeRequestStatic(
    var qrData: QrDataStatic?,
    var qrNumericCodeOption: Boolean = true,
    var uaDelegationOption: Boolean = true,
)
