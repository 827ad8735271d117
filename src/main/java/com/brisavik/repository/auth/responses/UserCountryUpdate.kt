/*
 * Update payload of email, both names and phone, all required strings.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class UserCountryUpdate(
    val email: String,
    val family_name: String,
    val given_name: String,
    val phone_number: String
)
