package com.brisavik.consumers.helpzone

import android.content.Intent
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.helpzone.menu.trigger.RateUsDialogFragment
import com.brisavik.consumers.helpzone.menu.trigger.RateUsSuccessDialogFragment
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.home.HomeActivity
import com.brisavik.repository.preferences.FeatureTogglePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rating pop-up that home opens when Remote Config's rating trigger is on: a low rating goes to the rating service with its required comment, and the thanks dialog follows; a high one opens the app's store listing. */
@RunWith(RobolectricTestRunner::class)
class RatingPopUpTest {
    private lateinit var home: HomeActivity

    /** Home as the login opens it after a sign-in through the sign-in page, with the trigger as the splash stores it from Remote Config (on, a second after home opens). */
    private fun popUpAfterSignIn(user: String): RateUsDialogFragment {
        val (_, toHome) = signInThroughLogin(user)
        FeatureTogglePreferences(RuntimeEnvironment.getApplication()).run { initPreferences(); sharedPreferences.edit().putString("DYNAMIC_RATING_TRIGGER",
            """{"enabled":true,"firstShown":0,"waitTime":1,"interval":0,"targetUsers":[]}""").commit() }
        home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        return awaitMain { (home.supportFragmentManager.findFragmentByTag("RateUsDialog") as RateUsDialogFragment?)?.takeIf { it.isResumed } }
    }

    @Test
    fun aLowRatingIsSentWithItsComment() {
        val popUp = popUpAfterSignIn("rater")
        val send = popUp.binding.sendRateButton.binding.btnDesignSystem
        popUp.binding.ratingBar.rating = 3f
        assertFalse(send.isEnabled)   // the comment is required below 4 stars
        popUp.binding.message.setText("Quiero pagar con QR")
        assertTrue(send.isEnabled)
        send.performClick()
        awaitMain { home.supportFragmentManager.fragments.filterIsInstance<RateUsSuccessDialogFragment>().firstOrNull()?.takeIf { it.isResumed } }
        awaitMain { home.supportFragmentManager.fragments.none { it is RateUsDialogFragment }.takeIf { it } }
        assertEquals(3, home.getSharedPreferences("HOME_PREFERENCES_KEY", 0).getInt("KEY_APP_RATING_LAST_SCORE", 0))
    }

    @Test
    fun aHighRatingOpensTheAppsStoreListing() {
        val popUp = popUpAfterSignIn("fan")
        popUp.binding.ratingBar.rating = 5f
        popUp.binding.sendRateButton.binding.btnDesignSystem.performClick()
        val store = awaitMain { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("market://details?id=${home.packageName}", store.dataString)
        awaitMain { home.supportFragmentManager.fragments.none { it is RateUsDialogFragment }.takeIf { it } }
    }
}
