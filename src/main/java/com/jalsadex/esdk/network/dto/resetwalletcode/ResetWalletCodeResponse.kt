/*
 * Response holding a single Boolean result that cannot change once built.
 */
package com.jalsadex.esdk.network.dto.resetwalletcode

data class ResetWalletCodeResponse(
    val result: Boolean
)
