/*
 * Gson model of the general settings reply, holding its HomeEntry list.
 */
package com.brisavik.repository.generalSettings.responses

import androidx.annotation.Keep

@Keep
data class GeneralSettingsResponse(
    val entries: List<HomeEntry>
)
