/*
 * Domain snapshot of an account profile; federal entity, CURP and political data may be absent.
 */
package com.brisavik.repository.addcard.domain.model

data class AccountProfile(
    val country: String,
    val federalEntity: String?,
    val nationality: String,
    val occupation: String,
    val curp: String?,
    val political: Political?,
    val famPolitical: FamilyPolitical?
)
