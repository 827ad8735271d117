package com.brisavik.consumers.helpzone

import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.helpzone.menu.trigger.RateUsDialogFragment
import com.brisavik.consumers.helpzone.menu.trigger.RateUsSuccessDialogFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.FeatureTogglePreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rating pop-up that home opens when Remote Config's rating trigger is on: the stars and comment go to the rating service, and the thanks dialog follows. */
@RunWith(RobolectricTestRunner::class)
class RatingPopUpTest {
    @Test
    fun homeOpensThePopUpAndItSendsTheRating() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("rater"))
        BrisavikUserPreferences(app).setAccepted(true)
        // The trigger as the splash stores it from Remote Config: on, shown a second after home opens.
        FeatureTogglePreferences(app).run { initPreferences(); sharedPreferences.edit().putString("DYNAMIC_RATING_TRIGGER",
            """{"enabled":true,"firstShown":0,"waitTime":1,"interval":0,"targetUsers":[]}""").commit() }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val popUp = awaitMain { (home.supportFragmentManager.findFragmentByTag("RateUsDialog") as RateUsDialogFragment?)?.takeIf { it.isResumed } }
        popUp.binding.ratingBar.rating = 3f
        popUp.binding.message.setText("Quiero pagar con QR")
        popUp.binding.sendRateButton.performClick()
        awaitMain { home.supportFragmentManager.fragments.filterIsInstance<RateUsSuccessDialogFragment>().firstOrNull()?.takeIf { it.isResumed } }
        awaitMain { home.supportFragmentManager.fragments.none { it is RateUsDialogFragment }.takeIf { it } }
        assertEquals(3, app.getSharedPreferences("HOME_PREFERENCES_KEY", 0).getInt("KEY_APP_RATING_LAST_SCORE", 0))
    }
}
