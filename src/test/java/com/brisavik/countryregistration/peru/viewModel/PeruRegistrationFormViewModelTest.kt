package com.brisavik.countryregistration.peru.viewModel

import android.app.Application
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.auth.responses.PeruRegisterBody
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-up Peru: the document types load; a document is found only once it is registered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeruRegistrationFormViewModelTest {

    @Test
    fun documentIsFoundOnceRegistered() {
        val context = RuntimeEnvironment.getApplication()
        signIn(context, StubServer.start().issueToken("peru-user"))
        val helper = JalsadexConnectHelper(context)
        val viewModel = PeruRegistrationFormViewModel()
        val document = "4" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')

        viewModel.getToken(helper)
        await { viewModel.documentTypesView.value != null }
        val dni = viewModel.documentTypesView.value!!.first()
        assertEquals(listOf("DNI", 8, 1), listOf(dni.name, dni.length, dni.entryType))

        viewModel.onClickSearch(document)
        await { viewModel.verificationSuccessView.value != null }
        assertEquals(false, viewModel.verificationSuccessView.value)

        viewModel.onRegisteredClicked(helper, PeruRegisterBody(dni.id.toString(), document), BrisavikUserPreferences(context))
        await { viewModel.resultView.value != null }
        assertNotNull(viewModel.resultView.value)

        viewModel.onClickSearch(document)
        await { viewModel.verificationSuccessView.value == true }
        assertEquals(true, viewModel.verificationSuccessView.value)
    }
}
