/*
 * Request body carrying one ciamID, which Jackson writes under that exact JSON key.
 */
package com.jalsadex.esdk.network.dto.resetwalletcode

import com.fasterxml.jackson.annotation.JsonProperty

data class ResetWalletCodeRequest(
    @JsonProperty("ciamID")
    var ciamID: String
)
