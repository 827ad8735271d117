/*
 * Body returned by displayPin, holding the reply as one payLoad string.
 */
package com.jalsadex.esdk.network.dto.securedisplay

data class DisplayPinResponse(
    var payLoad: String
)
