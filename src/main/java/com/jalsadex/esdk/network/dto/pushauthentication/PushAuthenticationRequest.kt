/*
 * Holds one push authentication result as a mutable data class. Id, context, result and
 * respondingWalletId are required, and every other field may be null.
 */
package com.jalsadex.esdk.network.dto.pushauthentication

import java.util.Date

data class PushAuthenticationRequest(
    var id: String,
    var callerAuthenticationId: String?,
    var context: String,
    var result: String,
    var reason: String?,
    var data: String?,
    var proof: String?,
    var authenticationMethodTypes: String?,
    var respondingWalletId: Long,
    var authenticationDate: Date?,
    var riskInfo: String?
)
