package com.brisavik.repository.generalSettings.responses

import androidx.annotation.Keep

/** The image that the home carousel shows when it has no entries. */
@Keep
data class HomeCarrouselDefault(
    val url: String?
)
