/*
 * A relative's political position, relationship and start year; only endYear may be null.
 */
package com.brisavik.repository.addcard.domain.model

data class FamilyPolitical(
    val position: String,
    val relationship: String,
    val startYear: String,
    val endYear: String?
)
