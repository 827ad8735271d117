package com.brisavik.showCvv.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.showCvv.ui.cardNumber.CardNumberFragment
import com.brisavik.showCvv.ui.cvvExpired.CvvExpiredFragment
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.showCvv.R
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Show CVV, Mexico, opened from the card options: the card's CVV is shown for the card number, copied on tap, and expires after five minutes (a new one is asked from the card screen); without a card id the backend refuses and an error is shown. */
@RunWith(RobolectricTestRunner::class)
class ShowCvvActivityTest {
    @Test
    fun continueShowsAndCopiesTheCvv() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("cvv-user"))
        val activity = open(ShowCvvActivity::class.java) {
            putExtra("CARD_ID", "mx-card-9")
            putExtra("NUMBER_CARD", "**** 4321")
        }
        activity.findViewById<android.view.View>(R.id.continueButton).performClick()
        await { activity.findViewById<TextView>(R.id.cvvCodeTextView) != null }
        val cvv = activity.findViewById<TextView>(R.id.cvvCodeTextView).text.toString()
        assertTrue(cvv.matches(Regex("\\d{3}")))
        assertTrue(activity.findViewById<TextView>(R.id.numberCardTextView).text.endsWith("**** 4321"))
        activity.findViewById<android.view.View>(R.id.copyConstraintLayout).performClick()
        assertEquals(cvv, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertTrue(activity.shownFragment() is CvvExpiredFragment)
        (activity.shownFragment() as CvvExpiredFragment).binding.generateCvvButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shownFragment() is CardNumberFragment)
    }

    @Test
    fun withoutCardAnErrorIsShown() {
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("cvv-user"))
        val activity = open(ShowCvvActivity::class.java)
        activity.findViewById<android.view.View>(R.id.continueButton).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("TAG") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TAG") is FullSizeErrorDialogFragment)
    }
}
