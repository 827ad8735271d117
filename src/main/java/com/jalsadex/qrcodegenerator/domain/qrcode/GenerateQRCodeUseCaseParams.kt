/*
 * Bundles nullable QR data with the numeric-code and delegation flags for GenerateQRCodeUseCase.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData

data class GenerateQRCodeUseCaseParams(
    val qrData: QrData?,
    val qrNumericCodeOption: Boolean,
    val uaDelegationOption: Boolean,
)
