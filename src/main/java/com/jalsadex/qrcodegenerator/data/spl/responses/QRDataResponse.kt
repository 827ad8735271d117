/*
 * Gson model mapping the numeric-code fields of a JSON response to mutable properties.
 */
package com.jalsadex.qrcodegenerator.data.spl.responses

import com.google.gson.annotations.SerializedName

data class QRDataResponse(

    @SerializedName("qrNumericCode")
    var qrNumericCode: String = "",

    @SerializedName("QRNumericCodeValidTo")
    var qrNumericCodeValidTo: String = ""
)
