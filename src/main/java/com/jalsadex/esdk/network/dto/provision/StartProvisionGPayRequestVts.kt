/*
 * Carries four required client identifier strings, plus isIDnV, which defaults to true when it is
 * not passed.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionGPayRequestVts(var clientWalletProvider: String, var clientWalletAccountID: String, var clientDeviceID: String,
                                        var clientAppID: String, var isIDnV : Boolean = true)
