package com.brisavik.repository.firebase.data.model.body

import androidx.annotation.Keep

/** Registers the device's push token (pTfm) for the user's email in the country. */
@Keep
data class UserRegistrationBody(
    val email: String,
    val pushToken: String,
    val country: String,
)
