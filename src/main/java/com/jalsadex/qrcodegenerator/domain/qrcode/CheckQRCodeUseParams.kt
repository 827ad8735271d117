/*
 * Holds the QR code string that CheckQRCodeUseCase passes to postCheckQRCode.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

data class CheckQRCodeUseParams(val qrCode: String)
