/*
 * Holds two strings, auth and cipheredCardData, with no decoding done in this class.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionByIdResponse(var auth: String, var cipheredCardData: String)
