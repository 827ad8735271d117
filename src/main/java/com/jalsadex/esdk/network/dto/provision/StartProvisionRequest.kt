/*
 * Four required string fields plus isIDnV, which is true unless a caller passes false.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionRequest(
    var ClientAppId: String,
    var ClientDeviceId: String,
    var ClientWalletProvider: String,
    var ClientWalletAccountId: String,
    var isIDnV: Boolean = true,
)
