/*
 * Carries a user's profile details plus an optional nested street address; fields typed nullable,
 * and the address defaulting to null, may be absent.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class UserInfoConnectResponse(
    val email: String,
    val family_name: String?,
    val gender: String?,
    val given_name: String?,
    val locale: String,
    val phone_number: String?,
    val realm: String,
    val sub: String,
    val address: Address? = null,
    val birthdate: String?
) {
    @Keep
    data class Address(
        val streetAddress: String,
        val postalCode: String
    )
}
