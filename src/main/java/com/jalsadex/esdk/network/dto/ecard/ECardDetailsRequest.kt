/*
 * Pairs a wallet certificate with a clipboard-copy flag, and unlike the create request neither has
 * a default.
 */
package com.jalsadex.esdk.network.dto.ecard

data class ECardDetailsRequest(
        var walletCertificate:String,
        var clipboardCopyAllowed: Boolean
)
