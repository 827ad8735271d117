package com.brisavik.consumers.analytics

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.repository.await
import com.google.android.gms.measurement.api.AppMeasurementSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The events that screens log reach Analytics' measurement, as its event listeners see them. The measurement is set up
 * once a process and counts only if the device granted the network permissions that the manifest asks for (Robolectric
 * grants none, so another test's screen would set it up disabled): this class runs in a sandbox of its own (which starts
 * no stand-in server: the JVM's one answers, and the events need none).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.brisavik.consumers.analytics"])
class AnalyticsEventsTest {
    @Test
    fun helpZoneLinkLogsItsCampaignAndScreenView() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val events = CopyOnWriteArrayList<Pair<String, Bundle>>()
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { _, name, params, _ -> events += name to params }
        val link = "brisavik://open?deeplink=faq&campaign=cashback&medium=push&source=crm"
        Robolectric.buildActivity(HelpZoneActivity::class.java, Intent(app, HelpZoneActivity::class.java).putExtra("deeplink", link)).setup()
        fun event(name: String, screen: String? = null) = events.firstOrNull { it.first == name && it.second.getString("_sn") == screen }?.second
        await { event("campaign_details") != null && event("_vs", "help_zone") != null }
        val campaign = event("campaign_details")!!
        assertEquals(listOf("crm", "push", "cashback"), listOf("source", "medium", "campaign").map { campaign.getString(it) })
        assertEquals("help_zone", event("_vs", "help_zone")!!.getString("_sc"))
    }
}
