package com.brisavik.repository.register.data.model.request

import androidx.annotation.Keep

/** The Mexico sign-up form: the new account's holder. */
@Keep
data class MexAccountRequest(
    val email: String,
    val documentId: String,
    val lastName: String,
    val name: String,
    val lastNameSecondary: String,
    val birthDate: String,
    val gender: String,
    val ccp: String,
    val carrierNumber: String,
)
