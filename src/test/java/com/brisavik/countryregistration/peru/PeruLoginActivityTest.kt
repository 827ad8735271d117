/*
 * Drives PeruLoginActivity after signInThroughLogin. The form helper opens the activity and waits
 * until the form's document types load. The test then signs up with a new DNI and expects
 * HomeActivity. It repeats with the same DNI and expects PeruUserRegisteredFragment with no
 * activity started. Both passes share one signed-in user and one document, so the second pass
 * relies on the first having registered it.
 */
package com.brisavik.countryregistration.peru

import android.content.Intent
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.peru.fragments.PeruRegistrationFormFragment
import com.brisavik.countryregistration.peru.fragments.PeruUserRegisteredFragment
import com.brisavik.countryregistration.shownFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up Peru after a sign-in through the login page: the form chooses DNI, the first document type, so a full DNI
 *  enables continue; a new document signs up and the user goes home; a registered one gets the registered-user dialog. */
@RunWith(RobolectricTestRunner::class)
class PeruLoginActivityTest {
    private fun form(): Pair<PeruLoginActivity, PeruRegistrationFormFragment> {
        val activity = open(PeruLoginActivity::class.java) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        // The cast throws if another fragment is shown first, so the form must be this user's
        // first screen.
        val form = activity.shownFragment() as PeruRegistrationFormFragment
        // Waiting on documentTypesView ensures the spinner holds its default DNI before the test
        // reads it.
        await { form.viewModel.documentTypesView.value != null }
        return activity to form
    }

    @Test
    fun newDocumentSignsUpAndARegisteredOneGetsItsDialog() {
        signInThroughLogin("pe-" + System.nanoTime())
        // Builds an eight-digit number: 7 followed by nanoTime mod 10 000 000, padded to seven
        // digits. For example, a remainder of 42 gives 70000042, so each run uses a new document.
        val document = "7" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')
        val (activity, form) = form()
        assertEquals("DNI", form.binding.documentTypeSpinner.value)
        form.binding.documentNumberEditText.editText!!.setText(document)
        // Continue is expected to be enabled right after the eight digits are set, with no wait.
        assertTrue(form.binding.continueButton.isEnabled)
        form.binding.continueButton.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val (again, second) = form()
        second.binding.documentNumberEditText.editText!!.setText(document)
        second.binding.continueButton.performClick()
        val registered = { again.supportFragmentManager.fragments.filterIsInstance<PeruUserRegisteredFragment>().firstOrNull() }
        // The wait lasts until the dialog is resumed, so its binding can be read.
        await { registered()?.isResumed == true }
        assertEquals(document, registered()!!.binding.document.text.toString())
        // This is checked on the second activity, whose own record of started activities is
        // separate. It must stay on the dialog.
        assertNull(shadowOf(again).peekNextStartedActivity())
    }
}
