package com.brisavik.repository.generalSettings.responses

import androidx.annotation.Keep

/** The home's local store section: its title, action and image. */
@Keep
data class LocalStore(
    val local_store_title: String?,
    val local_store_action_name: String?,
    val health_life_image: HomeCarrouselDefault?,
)
