/*
 * Extension functions turn network responses into domain models. One turns the user-info
 * political-relative block into a FamilyPolitical or null. The other turns product entries into a
 * list of MexProductConfig.
 */
package com.brisavik.repository.mapper

import com.brisavik.repository.addcard.data.model.response.MexUserInfoResponse
import com.brisavik.repository.addcard.domain.model.FamilyPolitical
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.products.model.MexProductConfig

fun MexUserInfoResponse.toFamilyPolitical(): FamilyPolitical? {
    val fPolitico = this.contenido.fPolitico
    return fPolitico?.let {
        // Returns null when all four fields are empty, so an object made only of empty strings
        // never reaches callers; one non-empty field is enough to keep all four.
        if (
            it.puesto.isNotEmpty() ||
            it.parentesco.isNotEmpty() ||
            it.anioInicio.isNotEmpty() ||
            it.anioFin.isNotEmpty()
        ) {
            FamilyPolitical(
                position = it.puesto,
                relationship = it.parentesco,
                startYear = it.anioInicio,
                endYear = it.anioFin
            )
        } else {
            null
        }
    }
}

fun ProductActionsResponse.toMexProductConfigs(): List<MexProductConfig> {
    // A null entries list gives an empty list. A missing code or title becomes an empty string.
    // isFintech is true only for the exact, case-sensitive product_type "Fintech".
    return this.entries?.map { entry ->
        MexProductConfig(
            code = entry.product_code ?: "",
            title = entry.title ?: "",
            isFintech = entry.product_type == "Fintech"
        )
    } ?: emptyList()
}
