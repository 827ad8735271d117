/*
 * Mutable data holder whose four fields are all nullable, so any may be absent.
 */
package com.jalsadex.esdk.network.dto.digitalcard

data class PLXDigitalCard(
    var nameOnCard: String?,
    var deviceWalletId: String?,
    var uniqueConsumerId: String?,
    var lifetime: Int?
)
