package com.brisavik.countryregistration.peru

import android.content.Intent
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.peru.fragments.PeruRegistrationFormFragment
import com.brisavik.countryregistration.shownFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.auth.repository.PeruVerificationRepository
import com.brisavik.repository.auth.responses.PeruRegisterBody
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up Peru: the form offers the document types; a registered document takes the user home. */
@RunWith(RobolectricTestRunner::class)
class PeruLoginActivityTest {
    @Test
    fun registeredDocumentGoesHome() {
        val token = StubServer.start().issueToken("pe-user")
        signIn(RuntimeEnvironment.getApplication(), token)
        val document = "7" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')
        var registered = false
        PeruVerificationRepository().registerUser(token, PeruRegisterBody("1", document), { registered = true }, {})
        await { registered }

        val activity = open(PeruLoginActivity::class.java) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        val form = activity.shownFragment() as PeruRegistrationFormFragment
        await { form.viewModel.documentTypesView.value != null }
        assertEquals("DNI", form.viewModel.documentTypesView.value!!.first().name)
        form.binding.documentNumberEditText.editText!!.setText(document)
        form.binding.continueButton.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
