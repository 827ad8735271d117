/*
 * Gson-mapped result of an address check: status, numeric code, a Choice list read from the JSON
 * key choise, plus an optional message and coordinates.
 */
package com.brisavik.repository.delivery.responses.mylocation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateAddressResponse(
    val status: String,
    val code: Int,
    @SerializedName("choise")
    val choice: List<Choice>,
    val msg: String = "",
    val lat: String? = "",
    val lng: String? = "",
    val lon: String = ""
) {
    /**
     * Values for code: 0 marks success, 3 error, and 1, 2, 4–6 address-to-select cases.
     */
    companion object {
        const val CODE_SUCCESS = 0
        const val  CODE_ADDRESS_TO_SELECT_1 = 1
        const val  CODE_ADDRESS_TO_SELECT_2 = 2
        const val  CODE_ERROR = 3
        const val CODE_ADDRESS_TO_SELECT_4 = 4
        const val CODE_ADDRESS_TO_SELECT_5 = 5
        const val CODE_ADDRESS_TO_SELECT_6 = 6
    }
}
