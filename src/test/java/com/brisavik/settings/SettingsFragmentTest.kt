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
        val settings = home.openSettingsTab()
        await { (settings.settingsFragmentViewProvider.binding.socialNetworksRecyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, settings.socialNetworkAdapter.items.size)
        settings.settingsFragmentViewProvider.binding.settingsNotificationSwitch.performClick()
        assertFalse(app.getSharedPreferences("NOTIF_P", Context.MODE_PRIVATE).getBoolean("AreNotifEnabled", true))
    }
}

/** Opens home's settings tab (the bottom menu's fourth item) and returns its fragment once resumed. */
fun HomeActivity.openSettingsTab(): SettingsFragment {
    bottomNavigationView.selectedItemId = bottomNavigationView.menu.getItem(3).itemId
    await { supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.isResumed == true }
    return supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
}
