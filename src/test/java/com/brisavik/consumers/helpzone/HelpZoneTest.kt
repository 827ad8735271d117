package com.brisavik.consumers.helpzone

import android.view.View
import android.widget.TextView
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.withText
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
