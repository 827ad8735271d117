/*
 * Drives the Colombia sign-up view model against the stub server in a fixed order. A signed-in
 * user with a new subject first checks as not verified, then loads the form's document and product
 * types and signs up with chosen values, and is verified on a second check. Each step either hands
 * a callback to getValidAccessToken or calls fetchSignUp. It then waits with await on a LiveData
 * value, so each step needs the one before it to have finished.
 */
package com.brisavik.countryregistration.colombia.viewmodel

import android.app.Application
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.jalsadex.utils.cypher.EncryptionHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-up Colombia: a new user gets the form's types, signs up, and is then found with an account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColombiaRegistrationSharedViewModelTest {

    @Test
    fun newUserSignsUpAndIsThenVerified() {
        val context = RuntimeEnvironment.getApplication()
        signIn(context, StubServer.start().issueToken("co-user"))
        // The nanoTime suffix gives each run a new subject, so the first verification can expect
        // false.
        val sub = "co-" + System.nanoTime()
        val preferences = BrisavikUserPreferences(context)
        // What the login stores: the user (sub) and the phone number.
        preferences.edit(commit = true) {
            putString("SU-s", EncryptionHelper.encrypt(sub))
            putString("SU-pN", EncryptionHelper.encrypt("3001234567"))
        }
        val helper = JalsadexConnectHelper(context)
        val viewModel = ColombiaRegistrationSharedViewModel()
        // Only the signUpSuccess observer sets this flag. observeForever needs no lifecycle owner,
        // so any emission at all flips it to true.
        var signedUp = false
        viewModel.signUpSuccess.observeForever { signedUp = true }

        helper.getValidAccessToken(UserCallback(viewModel, preferences.getSurname()))
        await { viewModel.userVerified.value != null }
        assertEquals(false, viewModel.userVerified.value)

        helper.getValidAccessToken(DataMasterCallback(viewModel))
        // The wait is on productTypes alone, but documentTypes is read next, so both must be set
        // by the same callback. Reading index 1 of productTypes needs at least two entries.
        await { viewModel.productTypes.value != null }
        assertEquals("Cédula de ciudadanía", viewModel.documentTypes.value!![0].name)
        viewModel.selectedDocumentType.value = viewModel.documentTypes.value!![0]
        viewModel.selectedProductType.value = viewModel.productTypes.value!![1]
        viewModel.selectedRegion.value = "1020304050"

        viewModel.fetchSignUp(helper, preferences, "")
        await { signedUp }
        assertEquals(true, signedUp)

        // The old false is cleared so that the await below waits for the new answer instead of
        // passing at once.
        viewModel.userVerified.value = null
        helper.getValidAccessToken(UserCallback(viewModel, preferences.getSurname()))
        await { viewModel.userVerified.value != null }
        assertEquals(true, viewModel.userVerified.value)
    }
}
