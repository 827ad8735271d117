/*
 * Body for the account-user PATCH, where only pais, nacionalidad and ocupacion are required and
 * the other fields default to null.
 */
package com.brisavik.repository.addcard.data.model.request

import androidx.annotation.Keep

@Keep
data class AccountMexRequest(
    val pais: String,
    val entidadFederativa: String? = null,
    val nacionalidad: String,
    val ocupacion: String,
    val curp: String? = null,
    val politico: PoliticalMexRequest? = null,
    val fPolitico: FamilyPoliticalMexRequest? = null,
)
