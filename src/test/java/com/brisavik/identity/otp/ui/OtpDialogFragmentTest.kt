/*
 * Signs in a stub-server user with accepted terms and a stored phone, starts HomeActivity, and
 * shows MexicoActivateCardDialogFragment in the products fragment's child manager. Asking the view
 * model to set the card to status M makes the server issue an SMS code, which SignupEndpoints.SMS
 * records under the token. The test types that code into the OTP fragment, then expects the
 * activation's action result and the OTP dialog removed.
 */
package com.brisavik.identity.otp.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.home.HomeActivity
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment
import com.brisavik.products.fragments.ProductsFragment
import com.brisavik.products.model.MexActivateCard
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.SignupEndpoints
import com.brisavik.stubserver.StubServer
import com.jalsadex.utils.cypher.EncryptionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * OTP as Mexico's card activation on the home screen uses it: the card set to status M opens the OTP dialog, which
 * sends an SMS code; the code typed closes it and the card is activated.
 */
@RunWith(RobolectricTestRunner::class)
class OtpDialogFragmentTest {
    @Test
    fun smsCodeActivatesTheCard() {
        val app = RuntimeEnvironment.getApplication()
        val token = StubServer.start().issueToken("otp-user")
        signIn(app, token)
        BrisavikUserPreferences(app).setAccepted(true)
        BrisavikUserPreferences(app).edit(commit = true) { putString("SU-pN", EncryptionHelper.encrypt("5550001111")) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var result: String? = null
        val products = home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single()
        // The nanoTime suffix gives each run a new card id.
        val activation = MexicoActivateCardDialogFragment.newInstance(MexActivateCard("5579000011112222", null, null, "A", "mx-card-" + System.nanoTime()), false)
        activation.show(products.childFragmentManager, "")
        // idle() lets the dialog's show transaction commit before its view model is used.
        shadowOf(Looper.getMainLooper()).idle()
        // The listener on home's fragment manager records the general_successful_message sent
        // under the action key. It must be in place before the code is submitted.
        home.supportFragmentManager.setFragmentResultListener("action", home) { _, bundle -> result = bundle.getString("general_successful_message") }

        activation.viewModel.getTokenAndChangeStatus(JalsadexConnectHelper.getInstance(home), activation.cardId, "", "M")
        // The SMS code is stored under this user's token, so its appearance shows the OTP was
        // requested.
        await { SignupEndpoints.SMS[token] != null }
        val dialog = activation.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().single()
        // The OTP screen is the current destination of a NavHostFragment inside the dialog,
        // reached through its primaryNavigationFragment.
        val otp = dialog.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment as OtpFragment
        // Types the exact code the stub server issued for this token.
        otp.binding.codeTextField.editText!!.setText(SignupEndpoints.SMS[token])
        otp.binding.continueButton.performClick()
        await { result != null }
        assertEquals("mexico_card_activated", result)
        // isAdded being false shows the OTP dialog was dismissed after the code was accepted.
        assertFalse(dialog.isAdded)
    }
}
