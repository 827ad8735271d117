/*
 * Eight required non-null strings for a registration, kept by @Keep from being renamed or removed
 * by shrinkers.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class UserCountryRegistration(
    val UID: String,
    val email: String,
    val family_name: String,
    val given_name: String,
    val nationalId: String,
    val phone_number: String,
    val product: String,
    val productType: String
)
