package com.brisavik.repository.helpZone.bodies

import androidx.annotation.Keep

/**
 * A rating of the app. The rate-us prompt fills the first group (message, country, userId, rating, appVersion),
 * the help zone's rate screen the second (the user's data, happinessRating, comments, rateMethod).
 */
@Keep
data class SendRatingBody(
    val message: String? = null,
    val country: String? = null,
    val userId: String? = null,
    val rating: String = "",
    val appVersion: String? = null,
    val userID: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val identification: String? = null,
    val happinessRating: Float? = null,
    val contactEmail: String? = null,
    val mobileNumber: String? = null,
    val comments: String? = null,
    val rateMethod: Int? = null,
)
