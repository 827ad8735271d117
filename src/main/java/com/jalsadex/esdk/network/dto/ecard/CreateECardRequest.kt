/*
 * Carries the fields for creating an e-card, which Jackson writes under capitalized property names
 * such as UniqueCardId.
 */
package com.jalsadex.esdk.network.dto.ecard

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only the payment count and validity duration may be null, and clipboard copy is allowed unless
 * set to false.
 */
data class CreateECardRequest(
        @JsonProperty("UniqueCardId")
        var uniqueCardId: String,
        @JsonProperty("Name")
        var name: String,
        @JsonProperty("MaxNumberOfPayments")
        var maxNumberOfPayments: Int?,
        @JsonProperty("ValidityDuration")
        var validityDuration: String?,
        @JsonProperty("WalletCertificate")
        var walletCertificate: String,
        @JsonProperty("ClipboardCopyAllowed")
        var clipboardCopyAllowed: Boolean = true
)
