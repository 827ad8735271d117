/*
 * Wraps a status string with a list of nested Data entries, each holding one address's location,
 * contact and delivery fields.
 */
package com.brisavik.repository.delivery.responses.address

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AddressesResponse(
    val status: String,
    val data: List<Data>,
) {

    /**
     * Only x and y have no default, so they must always be passed; mindeliveryprice and
     * deliverycost are var, so they can be changed after construction.
     */
    @Keep
    data class Data(
        val dirid: String = "",
        val alias: String = "",
        val street: String = "",
        val notas: String = "",
        val apt: String = "",
        val corners: String = "",
        val x: String,
        val y: String,
        val phone: String = "",
        val countryid: String = "",
        val cityid: String = "",
        var mindeliveryprice: Int = 0,
        var deliverycost: Int = 0,
    ) : Serializable
}
