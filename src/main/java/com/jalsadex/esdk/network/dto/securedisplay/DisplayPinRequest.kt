/*
 * Body sent to displayPin; only walletCertificate is required, the rest have defaults.
 */
package com.jalsadex.esdk.network.dto.securedisplay

data class DisplayPinRequest(
    var walletCertificate: String,
    var type: String = "CARD_DETAILS_AND_STATIC_CRYPTOGRAM",
    var clipboardCopyAllowed: Boolean = true,
)
