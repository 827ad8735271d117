/*
 * Drives ColombiaLoginActivity's registration graph through the form, card or voucher validation
 * and the final screen, against the stub server. newUserForm signs in with a stub token, writes
 * the encrypted sub and phone number the way the login stores them, then calls openForm, which
 * starts the activity and waits for the form's product types. cardValidation fills the form and
 * the card number and presses continue. goesHome then waits for the next started activity and
 * expects home and an accepted user.
 */
package com.brisavik.countryregistration.colombia

import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.countryregistration.ui.RegistrationErrorFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.auth.responses.ColombiaUserProductsBody
import com.brisavik.repository.auth.services.CountryVerificationService
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikConnectPreferences.Companion.getTokenBody
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.jalsadex.utils.cypher.EncryptionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up Colombia: a new user gets the form with the master data; a card leads to the card validation, a digital voucher to the voucher validation; either sign-up takes the user home (the voucher's with the form's document); a refused sign-up shows the error screen. */
@RunWith(RobolectricTestRunner::class)
class ColombiaLoginActivityTest {
    private fun newUserForm(sub: String = "co-" + System.nanoTime()): ColombiaLoginActivity {
        val app = RuntimeEnvironment.getApplication()
        // The token is always issued for co-user; only the stored sub varies between callers.
        signIn(app, StubServer.start().issueToken("co-user"))
        // What the login stores: the user (sub) and the phone number.
        BrisavikUserPreferences(app).edit(commit = true) {
            // Both values are stored encrypted with EncryptionHelper under the keys written here,
            // and the activity is started only after they are written.
            putString("SU-s", EncryptionHelper.encrypt(sub))
            putString("SU-pN", EncryptionHelper.encrypt("3001234567"))
        }
        return openForm()
    }

    private fun openForm(): ColombiaLoginActivity {
        val activity = open(ColombiaLoginActivity::class.java) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        // Waiting for productTypes makes sure the master data reached the form before any field is
        // touched.
        await { (activity.shownFragment() as ColombiaRegistrationFormFragment).viewModel.productTypes.value != null }
        return activity
    }

    private fun goesHome(activity: ColombiaLoginActivity) {
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(BrisavikUserPreferences(activity).isAccepted())
    }

    private fun cardValidation(activity: ColombiaLoginActivity): ColombiaCardValidationFragment {
        val form = activity.shownFragment() as ColombiaRegistrationFormFragment
        // These are the form's default selections, so a card sign-up only needs the document
        // number.
        assertEquals("Cédula de ciudadanía", form.viewModel.selectedDocumentType.value!!.name)
        assertEquals("Tarjeta", form.viewModel.selectedProductType.value!!.name)

        form.binding.documentNumberEditText.editText!!.setText("1020304050")
        form.binding.continueButton.performClick()
        await { activity.shownFragment() is ColombiaCardValidationFragment }
        // After continue, the view model's selectedRegion holds the entered document number.
        assertEquals("1020304050", form.viewModel.selectedRegion.value)

        val card = activity.shownFragment() as ColombiaCardValidationFragment
        // Waits for the shared view model's product list before the card number is entered.
        await { card.sharedViewModel.listProducts.value != null }
        card.binding.panEditText.editText!!.setText("4111111111111111")
        card.binding.continueButton.performClick()
        return card
    }

    @Test
    fun newUserSignsUpWithACard() {
        val activity = newUserForm()
        cardValidation(activity)
        goesHome(activity)
    }

    @Test
    fun refusedSignUpShowsTheErrorScreen() {
        // Only the stored sub differs from the card sign-up above, and with it the same card path
        // ends on RegistrationErrorFragment instead of home.
        val activity = newUserForm(sub = "")
        cardValidation(activity)
        await { activity.shownFragment() is RegistrationErrorFragment }
        assertTrue(activity.shownFragment() is RegistrationErrorFragment)
    }

    /** After a sign-in through the login page: the voucher's sign-up creates the account with the form's document. */
    @Test
    fun digitalVoucherSignsUpWithTheDocumentAndTheVoucher() {
        val user = "co-" + System.nanoTime()
        // Here the login path stores the sub and phone number itself, so openForm runs without
        // newUserForm's manual writes.
        signInThroughLogin(user)
        val activity = openForm()
        val form = activity.shownFragment() as ColombiaRegistrationFormFragment
        form.binding.documentNumberEditText.editText!!.setText("1020304050")
        // Position 2 of the product spinner is "Bono digital"; idling the looper lets the
        // selection reach the view model before it is checked.
        form.binding.productTypeSpinner.findViewById<Spinner>(com.design.system.components.R.id.acsInput).setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bono digital", form.viewModel.selectedProductType.value!!.name)
        form.binding.continueButton.performClick()
        await { activity.shownFragment() is ColombiaVoucherValidationFragment }
        val voucher = activity.shownFragment() as ColombiaVoucherValidationFragment
        voucher.binding.panEditText.editText!!.setText("9876543210")
        voucher.binding.continueButton.performClick()
        goesHome(activity)
        val token = BrisavikConnectPreferences(activity).getTokenBody()!!.accessToken!!
        // Reads the account back from the stub through the verification API, using the session's
        // access token and this user's id, to check what the voucher sign-up created.
        val account = CountryVerificationService().api.verifyExistingUserAccount(token, ColombiaUserProductsBody(user)).blockingGet()
        assertEquals("1020304050", account.doc)
        assertEquals("3", account.productType)
    }
}
