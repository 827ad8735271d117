/*
 * Nested under AccountMexRequest.politico, with the same fields as the family variant except
 * parentesco.
 */
package com.brisavik.repository.addcard.data.model.request

import androidx.annotation.Keep

@Keep
data class PoliticalMexRequest(
    val puesto: String,
    val anioInicio: String,
    val anioFin: String? = null
)
