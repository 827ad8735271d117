/*
 * Gathers sub, contact, location, family, tax and job details in one value.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

/**
 * Three fields are Int codes; all others are non-null strings.
 */
@Keep
data class ChangeInfoCOBody(
    val sub: String,
    val name: String,
    val email: String,
    val alternativemail: String,
    val civilStatus: Int,
    val phone: String,
    val idDeparment: String,
    val idCity: String,
    val gender: String,
    val hasChildren: Int,
    val address: String,
    val idTaxpayerType: String,
    val idJobType: String,
    val gastosPassTyC: Int,
)
