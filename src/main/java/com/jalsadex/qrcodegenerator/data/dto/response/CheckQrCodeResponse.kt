/*
 * Pairs a non-null boolean check outcome with a non-null message.
 */
package com.jalsadex.qrcodegenerator.data.dto.response

data class CheckQrCodeResponse(
    var checkResult: Boolean,
    var message: String
)
