/*
 * Holds the merchant id, country code and raw QR data that StoreQRCodeUseCase posts to the
 * repository.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

data class QRCodeUseCaseParams(
    val merchantId: String,
    val countryCode: String,
    val qrData: String
)
