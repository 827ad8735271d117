package com.jalsadex.qrcodegenerator.data.dto.request

/**
 * qrCode is private and read-only, so outside code cannot read it.
 */
data class CheckQrCodeRequest(
    private val qrCode: String,
)
