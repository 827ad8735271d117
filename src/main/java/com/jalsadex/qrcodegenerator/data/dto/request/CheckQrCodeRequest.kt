package com.jalsadex.qrcodegenerator.data.dto.request

/**
 * qrCode is private, so outside code cannot read it; it is a var because the SDK's Gson skips final fields.
 */
data class CheckQrCodeRequest(
    private var qrCode: String,
)
