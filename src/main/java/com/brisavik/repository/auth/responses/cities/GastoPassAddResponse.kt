/*
 * Carries an integer perfilComplete value and a date string as one response.
 */
package com.brisavik.repository.auth.responses.cities

data class GastoPassAddResponse(
    val perfilComplete: Int,
    val date: String
)
