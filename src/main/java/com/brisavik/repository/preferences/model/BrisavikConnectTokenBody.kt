package com.brisavik.repository.preferences.model

import androidx.annotation.Keep

/**
 * The Connect tokens kept (encrypted) by BrisavikConnectPreferences; accessTokenExpirationTime is in ms.
 */
@Keep
data class BrisavikConnectTokenBody(
    val refreshToken: String? = null,
    val idToken: String? = null,
    val accessToken: String? = null,
    val accessTokenExpirationTime: Long = 0,
    val resource: String? = null,
)
