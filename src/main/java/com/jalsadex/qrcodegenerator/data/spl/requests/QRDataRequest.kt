/*
 * Gson serializes each of the three string fields under the key named in its SerializedName
 * annotation.
 */
package com.jalsadex.qrcodegenerator.data.spl.requests

import com.google.gson.annotations.SerializedName

data class QRDataRequest(
    @SerializedName("merchantId")
    var merchantId: String,
    @SerializedName("countryCode")
    var countryCode: String,
    @SerializedName("qrData")
    var qrData: String
)
