/*
 * Robolectric tests that drive ShowCvvActivity end to end. Each test signs in, opens the activity
 * through openForCard, taps continue and then settles the identity check. It does that through the
 * shadowed biometric prompt or with the stub server's SMS code, then waits with await for the
 * fragment or dialog that should follow. The main looper is idled after the tap so that the
 * prompt's session exists before the shadow answers it. The signed-in user "cvv-user" is the only
 * thing the tests share, and the SMS lookup finds its code by that user.
 */
package com.brisavik.showCvv.ui

import android.content.ClipboardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.time.Duration
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.identity.otp.ui.OtpFragment
import com.brisavik.showCvv.ui.cardNumber.CardNumberFragment
import com.brisavik.showCvv.ui.cvvExpired.CvvExpiredFragment
import com.brisavik.repository.await
import com.brisavik.showCvv.R
import com.brisavik.stubserver.SignupEndpoints
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Show CVV, Mexico, opened from the card options as they open it: continue checks the identity (biometrics, else the
 * OTP screen's SMS code) and only then shows the card's CVV, copied on tap, which expires after five minutes (a new
 * one is asked from the card screen); a failed check shows none; without a card id the backend refuses and an error
 * is shown.
 */
@RunWith(RobolectricTestRunner::class)
class ShowCvvActivityTest {
    /**
     * Signs in before opening, so the activity starts with a session. cardId is passed as given,
     * so a null puts a null CARD_ID extra. The masked number is later checked as the suffix of
     * numberCardTextView.
     */
    private fun openForCard(cardId: String?): ShowCvvActivity {
        signInThroughLogin("cvv-user")
        return open(ShowCvvActivity::class.java) {
            putExtra("CARD_ID", cardId)
            putExtra("NUMBER_CARD", "**** 4321")
            putExtra("IMAGE_CARD", "")
        }
    }

    @Test
    fun biometricCheckShowsAndCopiesTheCvv() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openForCard("mx-card-9")
        activity.findViewById<android.view.View>(R.id.continueButton).performClick()
        // Runs the work the tap posted, so that CardNumberFragment and the biometric session are
        // in place before the prompt is answered.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shownFragment() is CardNumberFragment)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The CVV view only appears once the backend has answered, so the test waits for it
        // instead of asserting at once.
        await { activity.findViewById<TextView>(R.id.cvvCodeTextView) != null }
        val cvv = activity.findViewById<TextView>(R.id.cvvCodeTextView).text.toString()
        // The CVV is checked by its shape, three digits, because the stub server chooses its
        // value.
        assertTrue(cvv.matches(Regex("\\d{3}")))
        assertTrue(activity.findViewById<TextView>(R.id.numberCardTextView).text.endsWith("**** 4321"))
        activity.findViewById<android.view.View>(R.id.copyConstraintLayout).performClick()
        // The clipboard's first item must be exactly the CVV shown on screen.
        assertEquals(cvv, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // Moves the looper's clock on five minutes, running the expiry so that CvvExpiredFragment
        // replaces the CVV screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertTrue(activity.shownFragment() is CvvExpiredFragment)
        (activity.shownFragment() as CvvExpiredFragment).binding.generateCvvButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shownFragment() is CardNumberFragment)
    }

    @Test
    fun failedBiometricCheckShowsNoCvv() {
        val activity = openForCard("mx-card-8")
        activity.findViewById<android.view.View>(R.id.continueButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A lockout error ends the prompt without success, so no CVV request should follow.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Demasiados intentos")
        // The dialog is found by its simple class name among the fragment manager's fragments.
        await { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.javaClass.simpleName == "NoAuthDialogFragment" } }
        assertTrue(activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "NoAuthDialogFragment" })
        // The card screen stays, so no CVV was shown.
        assertTrue(activity.shownFragment() is CardNumberFragment)
    }

    @Test
    fun withoutBiometricsTheSmsCodeShowsTheCvv() {
        val app = RuntimeEnvironment.getApplication()
        // With biometrics reported unavailable, continue leads to the OTP screen instead of the
        // prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val activity = openForCard("mx-card-7")
        activity.findViewById<android.view.View>(R.id.continueButton).performClick()
        val server = StubServer.start()
        // Finds, among the SMS codes the stub server sent, the one whose key's token belongs to
        // "cvv-user". It gives null until that code has been sent.
        fun sms() = SignupEndpoints.SMS.entries.firstOrNull { server.tokens[it.key] == "cvv-user" }?.value
        // Waits for both the OTP screen and a sent code, because either can come first.
        await { activity.shownFragment() is OtpFragment && sms() != null }
        (activity.shownFragment() as OtpFragment).binding.apply {
            codeTextField.editText!!.setText(sms())
            continueButton.performClick()
        }
        await { activity.findViewById<TextView>(R.id.cvvCodeTextView) != null }
        assertTrue(activity.findViewById<TextView>(R.id.cvvCodeTextView).text.matches(Regex("\\d{3}")))
    }

    @Test
    fun withoutCardAnErrorIsShown() {
        val activity = openForCard(null)
        activity.findViewById<android.view.View>(R.id.continueButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The refused request shows its error dialog under the tag "TAG".
        await { activity.supportFragmentManager.findFragmentByTag("TAG") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TAG") is FullSizeErrorDialogFragment)
    }
}
