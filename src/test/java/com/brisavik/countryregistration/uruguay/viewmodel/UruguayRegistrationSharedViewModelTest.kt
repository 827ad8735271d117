package com.brisavik.countryregistration.uruguay.viewmodel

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

/** Sign-up Uruguay: a user without products signs the business up and is then verified with its document. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UruguayRegistrationSharedViewModelTest {

    @Test
    fun userSignsUpAndIsThenVerified() {
        val context = RuntimeEnvironment.getApplication()
        signIn(context, StubServer.start().issueToken("uy-user"))
        val sub = "uy-" + System.nanoTime()
        val preferences = BrisavikUserPreferences(context)
        preferences.edit(commit = true) { putString("SU-s", EncryptionHelper.encrypt(sub)) }
        val helper = JalsadexConnectHelper(context)
        val viewModel = UruguayRegistrationSharedViewModel()

        viewModel.fetchUser(helper, sub)
        await { viewModel.verifySuccess.value != null }
        assertEquals(false, viewModel.verifySuccess.value)

        viewModel.fetchCheckStatus(helper, preferences, "45678901", "7001")
        await { viewModel.fetchSignUpState.value != null }
        assertEquals("200", viewModel.fetchSignUpState.value!!.errid)
        assertEquals("45678901", viewModel.nidLiveData.value)

        viewModel.verifySuccess.value = null
        viewModel.fetchUser(helper, sub)
        await { viewModel.verifySuccess.value != null }
        assertEquals(true, viewModel.verifySuccess.value)
    }
}
