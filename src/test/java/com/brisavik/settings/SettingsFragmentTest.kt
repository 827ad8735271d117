package com.brisavik.settings

import android.content.Context
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings tab (home's fourth tab): the social links of the locale are listed, and the switch turns notifications off. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Test
    fun settingsTabListsSocialLinksAndSwitchesNotificationsOff() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("settings-user"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.bottomNavigationView.selectedItemId = home.bottomNavigationView.menu.getItem(3).itemId
        await { (home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()
            ?.settingsFragmentViewProvider?.binding?.socialNetworksRecyclerView?.adapter?.itemCount ?: 0) > 0 }
        val settings = home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        assertEquals(3, settings.socialNetworkAdapter.items.size)
        settings.settingsFragmentViewProvider.binding.settingsNotificationSwitch.performClick()
        assertFalse(app.getSharedPreferences("NOTIF_P", Context.MODE_PRIVATE).getBoolean("AreNotifEnabled", true))
    }
}
