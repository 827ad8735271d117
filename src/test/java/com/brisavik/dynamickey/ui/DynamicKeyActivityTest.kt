/*
 * Runs DynamicKeyActivity with a card id extra for a user whose stub-server PIN is 1357. The right
 * PIN leads to a twelve-digit key and the five-minute text. Advancing the main looper clock by
 * five minutes shows KeyExpiredFragment, and its button returns to EnterPinFragment. A wrong PIN
 * keeps the PIN screen, shows an error text and empties the field.
 */
package com.brisavik.dynamickey.ui

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import com.brisavik.countryregistration.open
import com.brisavik.dynamickey.R
import com.brisavik.dynamickey.ui.enterPin.EnterPinFragment
import com.brisavik.dynamickey.ui.keyExpired.KeyExpiredFragment
import com.brisavik.countryregistration.shownFragment
import com.brisavik.repository.await
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.consumers.withText
import com.brisavik.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Dynamic key, Chile, opened from the card options as they open it: the user's PIN gets a key, shown as text and QR code for its five minutes, then the expiry screen, which leads back to the PIN; a wrong PIN is told under the cleared field. */
@RunWith(RobolectricTestRunner::class)
class DynamicKeyActivityTest {
    private fun openWithPin(): DynamicKeyActivity {
        // The user's PIN is stored on the stub server before sign-in, so the key request is
        // checked against 1357.
        StubServer.start().users["dk-user"] = JsonObject().apply { addProperty("pin", "1357") }
        signInThroughLogin("dk-user")
        // CARD_ID is the only extra the activity gets here.
        return open(DynamicKeyActivity::class.java) { putExtra("CARD_ID", "cl-card-1") }
    }

    @Test
    fun pinShowsTheKeyUntilItExpires() {
        val activity = openWithPin()
        val pin = activity.shownFragment() as EnterPinFragment
        pin.binding.pinEditText.editText!!.setText("1357")
        pin.binding.confirmButton.performClick()
        // The key's text view exists only once the key screen is shown, so its presence marks the
        // switch.
        await { activity.findViewById<TextView>(R.id.codeCreatedValueTextView) != null }
        assertTrue(activity.findViewById<TextView>(R.id.codeCreatedValueTextView).text.matches(Regex("\\d{12}")))
        assertEquals("Tienes 5 minutos para usar este código", activity.findViewById<TextView>(R.id.youHaveMinutesTextView).text)
        // idleFor moves the looper clock five minutes ahead with no real wait, running any delayed
        // work due in that span, including the switch to the expiry screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertTrue(activity.shownFragment() is KeyExpiredFragment)
        (activity.shownFragment() as KeyExpiredFragment).binding.generateDynamicKeyButton.performClick()
        // idle() runs the transaction posted by the click before the shown fragment is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shownFragment() is EnterPinFragment)
    }

    @Test
    fun wrongPinIsToldUnderTheField() {
        val activity = openWithPin()
        val pin = activity.shownFragment() as EnterPinFragment
        pin.binding.pinEditText.editText!!.setText("2468")
        pin.binding.confirmButton.performClick()
        // withText searches the view tree for the message. It is awaited because the answer comes
        // back from the server.
        await { activity.window.decorView.withText("PIN incorrecto") != null }
        assertTrue(activity.window.decorView.withText("PIN incorrecto") != null)
        // After the wrong attempt the typed PIN is cleared, so the field must read as an empty
        // string.
        assertEquals("", pin.binding.pinEditText.editText!!.text.toString())
        assertTrue(activity.shownFragment() is EnterPinFragment)
    }
}
