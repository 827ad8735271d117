/*
 * Holds a location reply: status, the selected country and city with their ids, plus lists to
 * choose from.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class LocationResponse(
    val status: String,
    val countrySelected: String,
    val citySelected: String,
    val countries: List<Country>,
    val cities: List<City>,
    val countryid: String,
    val cityid: String,
    val debug: Long
)
