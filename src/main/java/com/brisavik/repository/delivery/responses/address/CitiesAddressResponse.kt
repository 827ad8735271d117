/*
 * Holds a city-list reply: a status, the selected country and city, a cityid, a Long debug value
 * and the City entries, all kept by @Keep against shrinker removal or renaming.
 */
package com.brisavik.repository.delivery.responses.address

import androidx.annotation.Keep

@Keep
data class CitiesAddressResponse(
    val status: String,
    val countrySelected: String,
    val citySelected: String,
    val cities: List<City>,
    val cityid: String,
    val debug: Long
) {

    @Keep
    data class City(
        val ciudadid: String,
        val paisid: String,
        val nombre: String,
        val xs: String,
        val ys: String,
        val cx: String,
        val cy: String,
        val nameseo: String
    )
}
