/*
 * Checks the states that MexicoValidateRegisterViewModel.verifyUser emits against the stub server.
 * A user is first not registered and becomes registered once postAddRFC stores an RFC account for
 * that id. An empty id yields the backend's titled error message. stateOf builds a fresh
 * repository, use case and view model on every call, pumps the main looper until a state arrives,
 * and returns that one state.
 */
package com.brisavik.countryregistration.mexico

import android.app.Application
import android.os.Looper
import com.brisavik.countryregistration.mexico.model.ErrorTypeMex
import com.brisavik.countryregistration.mexico.viewmodels.MexicoValidateRegisterViewModel
import com.brisavik.repository.register.data.api.MexicoVerificationApi
import com.brisavik.repository.register.data.model.request.MexAccountRequest
import com.brisavik.repository.register.data.repository.MexicoVerificationRepositoryImpl
import com.brisavik.repository.register.domain.usecase.GetUserStatusUseCase
import com.brisavik.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Mexico sign-up's first step: the user's registration state decides the next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MexicoValidateRegisterViewModelTest {

    private fun repository(): MexicoVerificationRepositoryImpl {
        // The stub server is started here, so every repository this helper builds, including the
        // one in the test body, has it running.
        StubServer.start()
        return MexicoVerificationRepositoryImpl(
            Retrofit.Builder().baseUrl("https://api.company.example/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(MexicoVerificationApi::class.java)
        )
    }

    private fun stateOf(userId: String): MexicoValidateRegisterState {
        val viewModel = MexicoValidateRegisterViewModel(GetUserStatusUseCase(repository()))
        val seen = mutableListOf<MexicoValidateRegisterState>()
        viewModel.state.observeForever { seen.add(it) }
        viewModel.verifyUser(userId)
        // Polls for up to 10 000 ms, idling the main looper every 20 ms so that posted LiveData
        // updates are delivered. On timeout seen stays empty, and single() throws.
        val end = System.currentTimeMillis() + 10_000
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() also fails if more than one state arrived, so each verifyUser call must emit
        // exactly one state.
        return seen.single()
    }

    @Test
    fun userIsRegisteredOnceTheRfcAccountExists() {
        assertEquals(MexicoValidateRegisterState.UserIsNotRegistered, stateOf("mx-user-1"))
        runBlocking {
            // Stores the account for mx-user-1 straight through the repository, not the view
            // model. runBlocking waits for the suspend call to finish before the second check.
            repository().postAddRFC(MexAccountRequest("a@b.mx", "RFC010101AAA", "Perez", "Ana", " ", "01/01/90", "M", "", "5550000000"), "mx-user-1")
        }
        assertEquals(MexicoValidateRegisterState.UserIsRegistered, stateOf("mx-user-1"))
    }

    @Test
    fun backendErrorShowsItsMessage() {
        assertEquals(
            MexicoValidateRegisterState.Error(ErrorTypeMex.WithMessageError("Usuario no válido", "La solicitud no indica el usuario.")),
            stateOf("")
        )
    }
}
