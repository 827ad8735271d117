package com.brisavik.countryregistration.uruguay

import android.content.Intent
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.jalsadex.utils.cypher.EncryptionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up Uruguay: a new user, signed in through the login page, signs up with the form and goes home; opened again,
 *  the screen finds the account and goes home; the form's cancel goes home too. */
@RunWith(RobolectricTestRunner::class)
class UruguayLoginActivityTest {
    private fun openLogin() = open(UruguayLoginActivity::class.java) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }

    @Test
    fun newUserSignsUpAndGoesHome() {
        signInThroughLogin("uy-" + System.nanoTime())
        val first = openLogin()
        val form = first.shownFragment() as UruguayRegistrationFormFragment
        await { form.getSharedViewModel().verifySuccess.value != null }
        assertNull(shadowOf(first).peekNextStartedActivity())
        form.binding.documentNumberEditText.setText("45678901")
        form.binding.productNumberEditText.setText("7001")
        form.binding.continueButton.performClick()
        // The sign-up done, the form takes the user home, the terms accepted, with no error dialog.
        await { shadowOf(first).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(BrisavikUserPreferences(first).isAccepted())
        assertTrue(first.supportFragmentManager.fragments.none { it is FullSizeErrorDialogFragment })

        val again = openLogin()
        await { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    /** The form's cancel leaves the sign-up for home, the session cleared. */
    @Test
    fun cancelGoesHomeWithTheSessionCleared() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("uy-user"))
        BrisavikUserPreferences(app).edit(commit = true) { putString("SU-s", EncryptionHelper.encrypt("uy-" + System.nanoTime())) }
        BrisavikUserPreferences(app).isAccepted = true
        val login = openLogin()
        val form = login.shownFragment() as UruguayRegistrationFormFragment
        await { form.getSharedViewModel().verifySuccess.value != null }
        form.binding.cancelButton.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertFalse(BrisavikUserPreferences(app).isAccepted())
    }
}
