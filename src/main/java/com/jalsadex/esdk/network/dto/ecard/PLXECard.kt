/*
 * Holds a card's BIN, last four digits, expiry date and creation date, all as plain strings.
 */
package com.jalsadex.esdk.network.dto.ecard

data class PLXECard(
    var bin: String,
    var last4Digits: String,
    var expiryDate: String,
    var creationDate: String
)
