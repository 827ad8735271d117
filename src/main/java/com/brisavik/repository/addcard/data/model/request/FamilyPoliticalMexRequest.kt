/*
 * Nested under AccountMexRequest.fPolitico, and only anioFin is optional, defaulting to null.
 */
package com.brisavik.repository.addcard.data.model.request

import androidx.annotation.Keep

@Keep
data class FamilyPoliticalMexRequest(
    val puesto: String,
    val parentesco: String,
    val anioInicio: String,
    val anioFin: String? = null
)
