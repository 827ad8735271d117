package com.brisavik.settings

import android.content.Context
import android.content.Intent
import android.view.View
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.settings.legaldetail.LegalDetailActivity
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    /** A registered user's rows open their screens: the profile loads the account page and goes on to the login, the legal
     *  row (shown once the backend has legal documents) opens them, and a social link opens in the browser. */
    @Test
    fun registeredUsersRowsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("settings-user"))
        BrisavikUserPreferences(app).isAccepted = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val settings = home.openSettingsTab()
        val binding = settings.settingsFragmentViewProvider.binding
        binding.profileOption.performClick()
        assertEquals("https://connect.example/am/co", shadowOf(binding.profileWebView).lastLoadedUrl)
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        await { binding.legalConstraintLayout.visibility == View.VISIBLE && binding.socialNetworksRecyclerView.childCount > 0 }
        binding.legalConstraintLayout.performClick()
        assertEquals(LegalDetailActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        binding.socialNetworksRecyclerView.getChildAt(0).performClick()
        val link = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(settings.socialNetworkAdapter.items[0].url, link.dataString)
    }
}

/** Opens home's settings tab (the bottom menu's fourth item) and returns its fragment once resumed. */
fun HomeActivity.openSettingsTab(): SettingsFragment {
    bottomNavigationView.selectedItemId = bottomNavigationView.menu.getItem(3).itemId
    await { supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.isResumed == true }
    return supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
}
