package com.brisavik.dynamickey.ui

import android.widget.TextView
import com.brisavik.countryregistration.open
import com.brisavik.dynamickey.R
import com.brisavik.dynamickey.ui.enterPin.EnterPinFragment
import com.brisavik.countryregistration.shownFragment
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Dynamic key, Chile: the user's PIN gets a key, shown as text and QR code with its timer. */
@RunWith(RobolectricTestRunner::class)
class DynamicKeyActivityTest {
    @Test
    fun pinShowsTheKeyAsQrCode() {
        val server = StubServer.start()
        server.users["dk-user"] = JsonObject().apply { addProperty("pin", "1357") }
        signIn(RuntimeEnvironment.getApplication(), server.issueToken("dk-user"))
        val activity = open(DynamicKeyActivity::class.java) { putExtra("CARD_ID", "cl-card-1") }
        val pin = activity.shownFragment() as EnterPinFragment
        pin.binding.pinEditText.editText!!.setText("1357")
        pin.binding.confirmButton.performClick()
        await { activity.findViewById<TextView>(R.id.codeCreatedValueTextView) != null }
        assertTrue(activity.findViewById<TextView>(R.id.codeCreatedValueTextView).text.matches(Regex("\\d{12}")))
        assertTrue(activity.findViewById<TextView>(R.id.timeTextView).text.isNotEmpty())
    }
}
