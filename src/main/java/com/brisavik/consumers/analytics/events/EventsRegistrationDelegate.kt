package com.brisavik.consumers.analytics.events

import android.net.Uri

/**
 * Analytics events that screens delegate to (HelpZoneActivity, HomeActivity).
 */
interface EventsRegistrationDelegate {
    fun logCampaignDetails(deepLinkData: Uri?)
}
