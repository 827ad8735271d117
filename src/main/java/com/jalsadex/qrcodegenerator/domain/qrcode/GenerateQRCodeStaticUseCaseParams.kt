/*
 * Carries the static QR data and the two option flags into a generation request.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrDataStatic

data class GenerateQRCodeStaticUseCaseParams(
    val qrData: QrDataStatic?,
    val qrNumericCodeOption: Boolean,
    val uaDelegationOption: Boolean
)
