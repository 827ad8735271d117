package com.brisavik.consumers.helpzone

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.brisavik.consumers.helpzone.menu.rateApp.SuccessRateAppFragment
import com.brisavik.repository.signIn
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.withText
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Help zone: the menu, and its FAQ row opening the questions that the help zone service holds for the locale. */
@RunWith(RobolectricTestRunner::class)
class HelpZoneTest {
    @Test
    fun menuOpensFaqsFromTheService() {
        StubServer.start()
        val activity = Robolectric.buildActivity(HelpZoneActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(com.jalsadex.ui.R.id.title_appbar)
        assertEquals("Zona de ayuda", title.text.toString())
        awaitMain { activity.findViewById<View>(R.id.constraintLayout) }.performClick()
        assertEquals("Preguntas frecuentes", title.text.toString())
        awaitMain { activity.window.decorView.withText("¿Cómo bloqueo mi tarjeta?") }
    }

    @Test
    fun rateAppSendsTheRatingOfAProfileWithoutPhone() {
        // a signed-in user whose profile stored no phone number
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("no-phone"))
        val activity = Robolectric.buildActivity(HelpZoneActivity::class.java).setup().get()
        awaitMain { activity.findViewById<View>(R.id.constraintLayout6) }.performClick()
        awaitMain { activity.findViewById<RatingBar>(R.id.ratingBar) }.rating = 3f
        activity.findViewById<EditText>(R.id.message).setText("Quiero pagar con QR")
        activity.findViewById<View>(R.id.send).performClick()
        awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<SuccessRateAppFragment>().firstOrNull() }
    }
}
