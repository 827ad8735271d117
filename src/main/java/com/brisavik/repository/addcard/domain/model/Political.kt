/*
 * A political position with its start year and an optional end year.
 */
package com.brisavik.repository.addcard.domain.model

data class Political(
    val position: String,
    val startYear: String,
    val endYear: String?
)
