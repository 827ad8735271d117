/*
 * Holds a created e-card's identifiers, payload, card number prefix and last four digits, limits,
 * dates, status and nested card object.
 */
package com.jalsadex.esdk.network.dto.ecard

data class CreateECardResponse(
        var vcnId: String,
        var providerId: String,
        var name: String,
        var payload: String,
        var bin: String,
        var last4Digits: String,
        var expiryDate: String,
        var maxNumberOfPayments: Int,
        var maxValidityDate: String,
        var status: ECardStatus,
        var creationDate: String,
        var card: PLXECard
)
