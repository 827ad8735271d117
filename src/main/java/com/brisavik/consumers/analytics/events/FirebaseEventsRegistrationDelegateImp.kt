/*
 * Implements the campaign logging delegate by reading the source, medium and campaign query
 * parameters from a deep link and sending them as one Firebase event.
 */
package com.brisavik.consumers.analytics.events

import android.net.Uri
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class FirebaseEventsRegistrationDelegateImp: EventsRegistrationDelegate {

    companion object {

    }

    override fun logCampaignDetails(deepLinkData: Uri?) {
        val promotionsToLog = HomeEventRegistration.promotions

        // A null link or a missing parameter falls back to an empty string, so the event is still
        // logged with all three keys.
        val campaign: String = deepLinkData?.getQueryParameter("campaign") ?: ""
        val medium: String = deepLinkData?.getQueryParameter("medium") ?: ""
        val source: String = deepLinkData?.getQueryParameter("source") ?: ""

        Firebase.analytics.logEvent("campaign_details") {
            param("source", source)
            param("medium", medium)
            param("campaign", campaign)
        }

    }
}
