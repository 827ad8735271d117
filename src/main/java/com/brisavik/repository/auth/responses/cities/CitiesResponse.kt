/*
 * Holds one response payload: a date string and a list of departments, each with an id, a name and
 * its cities.
 */
package com.brisavik.repository.auth.responses.cities

import androidx.annotation.Keep

/**
 * Keeps this class's names through code shrinking so field-name mapping still matches.
 */
@Keep
data class CitiesResponse(
    val listDepartments: List<ListDepartment>,
    val date: String
) {

    data class ListDepartment(
        val id: Long,
        val cities: List<City>,
        val department: String
    ) {
        data class City(
            val id: Long,
            val name: String
        )
    }

}
