/*
 * Holds two required, non-null, mutable strings: tav and fundingAccountData.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionResponseMdes(var tav: String, var fundingAccountData: String)
