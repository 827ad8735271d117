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
import com.brisavik.repository.signIn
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

/** Recover NIP, Mexico, opened from the card options: the identity is checked by biometrics, or without them by the OTP screen's SMS code; then the card's NIP is shown, and copied on tap; a failed biometric check shows the no-auth dialog. */
@RunWith(RobolectricTestRunner::class)
class RecoverNipActivityTest {
    @Test
    fun smsCodeShowsTheNip() {
        val token = StubServer.start().issueToken("nip-user")
        val app = RuntimeEnvironment.getApplication()
        signIn(app, token)
        // A phone without biometrics: the identity is checked with an SMS code.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val activity = open(RecoverNipActivity::class.java) { putExtra("card-id", "mx-card-1") }
        activity.findViewById<android.view.View>(R.id.btnRecoverNip).performClick()
        await { SignupEndpoints.SMS[token] != null }
        val otp = activity.shownFragment() as OtpFragment
        otp.binding.codeTextField.editText!!.setText(SignupEndpoints.SMS[token])
        otp.binding.continueButton.performClick()
        await { activity.shownFragment() is ShowNipFragment }
        val nip = activity.findViewById<TextView>(R.id.nip).text.toString()
        assertTrue(nip.matches(Regex("\\d{4}")))
        activity.findViewById<android.view.View>(R.id.copyConstraintLayout).performClick()
        assertEquals(nip, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun biometricCheckShowsTheNip() {
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("nip-user"))
        val activity = open(RecoverNipActivity::class.java) { putExtra("card-id", "mx-card-2") }
        activity.findViewById<android.view.View>(R.id.btnRecoverNip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { activity.shownFragment() is ShowNipFragment }
        assertTrue(activity.findViewById<TextView>(R.id.nip).text.matches(Regex("\\d{4}")))
    }

    @Test
    fun failedBiometricCheckShowsTheNoAuthDialog() {
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("nip-user"))
        val activity = open(RecoverNipActivity::class.java) { putExtra("card-id", "mx-card-3") }
        val screen = activity.shownFragment()
        activity.findViewById<android.view.View>(R.id.btnRecoverNip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Demasiados intentos")
        var noAuth: DialogFragment? = null
        await { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstOrNull { it.javaClass.simpleName == "NoAuthDialogFragment" }.also { noAuth = it } != null }
        noAuth!!.requireDialog().findViewById<android.view.View>(com.jalsadex.ui.R.id.backButton).performClick()
        await { !noAuth!!.isAdded }
        assertTrue(!noAuth!!.isAdded)
        assertEquals(screen, activity.shownFragment())
    }
}
