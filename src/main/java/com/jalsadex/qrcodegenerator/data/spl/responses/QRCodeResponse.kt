/*
 * Gson model mapping the JSON key QRData onto one mutable property.
 */
package com.jalsadex.qrcodegenerator.data.spl.responses

import com.google.gson.annotations.SerializedName

data class QRCodeResponse(

    @SerializedName("QRData")
    var qrData: String = ""
)
