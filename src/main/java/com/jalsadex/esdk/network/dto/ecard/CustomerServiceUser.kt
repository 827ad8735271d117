/*
 * Every field has a fixed default, so a no-argument instance is complete.
 */
package com.jalsadex.esdk.network.dto.ecard

data class CustomerServiceUser(
        var id: String = "eSDK",
        var name: String = "eSDK",
        var organization: String = "MOBAPP"
)
