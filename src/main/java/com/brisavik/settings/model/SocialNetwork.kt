package com.brisavik.settings.model

import androidx.annotation.DrawableRes

/**
 * One social network link of the settings screen: the page it opens and its icon.
 */
data class SocialNetwork(
    val url: String,
    @DrawableRes val icon: Int
)
