/*
 * Drives RecoverNipActivity under Robolectric. Each test signs in "nip-user", opens the activity
 * with a distinct card-id extra and taps the recover button, then takes one identity route. With
 * biometrics off, the OTP fragment checks an SMS code read from the stub server. A successful
 * biometric session leads to the NIP screen, and a lockout error leads to the no-auth dialog.
 * await polls each condition, because the screens change after asynchronous work.
 */
package com.drabenor.recovernip

import android.content.ClipboardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.identity.otp.ui.OtpFragment
import com.brisavik.recoverNip.R
import com.brisavik.repository.await
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.consumers.withText
import com.design.system.components.button.PLXButton
import com.brisavik.stubserver.SignupEndpoints
import com.brisavik.stubserver.StubServer
import com.drabenor.recovernip.showNip.ShowNipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.Shadows.shadowOf

/** Recover NIP, Mexico, opened from the card options as they open it: the identity is checked by biometrics, or without them by the OTP screen's SMS code (a wrong code gets the incorrect-code pop-up); then the card's NIP is shown, and copied on tap; a failed biometric check shows the no-auth dialog. */
@RunWith(RobolectricTestRunner::class)
class RecoverNipActivityTest {
    /**
     * The identity is checked by SMS code, since biometrics are off. A wrong code keeps the OTP
     * screen and shows the incorrect-code pop-up, and the right code shows a four-digit NIP that a
     * tap on the copy area puts on the clipboard.
     */
    @Test
    fun smsCodeShowsTheNip() {
        val app = RuntimeEnvironment.getApplication()
        signInThroughLogin("nip-user")
        val server = StubServer.start()
        // Returns the value of the first SMS entry whose key is a token the stub maps to
        // "nip-user". It stays null until a code has been sent for this user.
        fun sms() = SignupEndpoints.SMS.entries.firstOrNull { server.tokens[it.key] == "nip-user" }?.value
        // A phone without biometrics: the identity is checked with an SMS code.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val activity = open(RecoverNipActivity::class.java) { putExtra("card-id", "mx-card-1") }
        // Checks the button's label through the design-system binding before clicking it.
        activity.findViewById<PLXButton>(R.id.btnRecoverNip).apply { assertEquals("Recuperar NIP", binding.btnDesignSystem.text.toString()) }.performClick()
        // Waits for the SMS to be sent before reading the shown fragment, so the OTP fragment is
        // already in place.
        await { sms() != null }
        val otp = activity.shownFragment() as OtpFragment
        assertEquals("Cancelar", otp.binding.cancelButton.binding.btnDesignSystem.text.toString())
        // A wrong code gets the incorrect-code pop-up, and the screen stays for another try.
        otp.binding.codeTextField.editText!!.setText(if (sms() == "000000") "111111" else "000000")
        otp.binding.continueButton.performClick()
        await { otp.parentFragmentManager.fragments.any { it is DialogFragment && it.dialog?.window?.decorView?.withText("Código incorrecto") != null } }
        assertTrue(otp.parentFragmentManager.fragments.any { it is DialogFragment && it.dialog?.window?.decorView?.withText("Código incorrecto") != null })
        // The same OTP fragment instance must still be shown after the rejected code.
        assertEquals(otp, activity.shownFragment())
        otp.binding.codeTextField.editText!!.setText(sms())
        otp.binding.continueButton.performClick()
        await { activity.shownFragment() is ShowNipFragment }
        // The NIP is read only after ShowNipFragment is shown, and its text must be exactly four
        // digits.
        val nip = activity.findViewById<TextView>(R.id.nip).text.toString()
        assertTrue(nip.matches(Regex("\\d{4}")))
        activity.findViewById<android.view.View>(R.id.copyConstraintLayout).performClick()
        // The clipboard's first item must equal the NIP text shown on screen.
        assertEquals(nip, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    /**
     * No biometric capability is set here; the test relies on the prompt appearing after the click
     * and succeeds its current session.
     */
    @Test
    fun biometricCheckShowsTheNip() {
        signInThroughLogin("nip-user")
        val activity = open(RecoverNipActivity::class.java) { putExtra("card-id", "mx-card-2") }
        activity.findViewById<android.view.View>(R.id.btnRecoverNip).performClick()
        // Idling the main looper runs the click's posted work, so a prompt session exists before
        // it is authenticated.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { activity.shownFragment() is ShowNipFragment }
        assertTrue(activity.findViewById<TextView>(R.id.nip).text.matches(Regex("\\d{4}")))
    }

    @Test
    fun failedBiometricCheckShowsTheNoAuthDialog() {
        signInThroughLogin("nip-user")
        val activity = open(RecoverNipActivity::class.java) { putExtra("card-id", "mx-card-3") }
        // Captured before the click, so the final check compares against the screen that was shown
        // at the start.
        val screen = activity.shownFragment()
        activity.findViewById<android.view.View>(R.id.btnRecoverNip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Demasiados intentos")
        var noAuth: DialogFragment? = null
        // The dialog is matched by simple class name, and the lambda's also keeps the match in
        // noAuth for the steps below.
        await { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstOrNull { it.javaClass.simpleName == "NoAuthDialogFragment" }.also { noAuth = it } != null }
        noAuth!!.requireDialog().findViewById<android.view.View>(com.jalsadex.ui.R.id.backButton).performClick()
        await { !noAuth!!.isAdded }
        assertTrue(!noAuth!!.isAdded)
        // assertEquals compares the captured screen with the one shown now, by equals.
        assertEquals(screen, activity.shownFragment())
    }
}
