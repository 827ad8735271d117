/*
 * Runs the Mexican and Chilean block-card view models over a ChangeProductStateUseCase whose
 * Retrofit client targets the products base URL, after the stub server is started. Each assertion
 * checks the state a view model holds once its call returns. Mexico blocks the same card twice and
 * expects success, then Error. Chile collects a PIN check into VerifyPinCollector and expects a
 * PIN error for a wrong PIN and a blocked card for the right one.
 */
package com.brisavik.products.alert

import android.app.Application
import com.brisavik.products.alert.block.chile.ChileBlockCardUiState
import com.brisavik.products.alert.block.chile.ChileBlockCardViewModel
import com.brisavik.products.alert.block.chile.ErrorType
import com.brisavik.products.alert.block.chile.VerifyPinCollector
import com.brisavik.products.alert.block.mexico.MexicoBlockCardViewModel
import com.brisavik.products.alert.block.mexico.MexicoBlockCardViewState
import com.brisavik.repository.products.data.remote.api.ProductsApi
import com.brisavik.repository.products.domain.repository.GeneralProductsRepositoryImpl
import com.brisavik.repository.products.domain.useCase.ChangeProductStateUseCase
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The card dialogs' status change: the backend's answer decides the state that the dialog renders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardStatusChangeTest {

    /**
     * Starts the stub server before building the client, and gives each test a fresh use case and
     * repository.
     */
    private fun useCase(): ChangeProductStateUseCase {
        StubServer.start()
        return ChangeProductStateUseCase(
            GeneralProductsRepositoryImpl(
                Retrofit.Builder().baseUrl("https://api.payments.example/gl/oav3/")
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ProductsApi::class.java)
            )
        )
    }

    @Test
    fun cardIsBlockedOnceAndBlockingItAgainFails() {
        val viewModel = MexicoBlockCardViewModel(useCase())
        // runBlocking returns only after blockCard does, so the state read next is the one this
        // call left.
        runBlocking { viewModel.blockCard("session-1", "B", "card-mx-1", null, "Perez") }
        assertEquals(MexicoBlockCardViewState.CardBlockedSuccessfully, viewModel.state.value)
        // The repeated request, with the same session, status "B" and card, is expected to end in
        // Error rather than succeed again.
        runBlocking { viewModel.blockCard("session-1", "B", "card-mx-1", null, "Perez") }
        assertEquals(MexicoBlockCardViewState.Error, viewModel.state.value)
    }

    @Test
    fun chileanCardIsBlockedOnlyWithItsPin() {
        // Sets the shared application context to the Robolectric application before the Chilean
        // view model is created.
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
        val viewModel = ChileBlockCardViewModel(useCase())
        // Checks the PIN for "fiscal-1234" and collects the result into a collector that carries
        // the block request's session, status, card and name. After collection ends, it returns
        // uiState.
        fun block(pin: String) = runBlocking {
            viewModel.validateChilePinUseCase("session-2", "fiscal-1234", pin)
                .collect(VerifyPinCollector(viewModel, "session-2", "B", "card-cl-1", "Soto"))
            viewModel.uiState.value
        }
        // The wrong PIN runs first on the same view model, so the right PIN must still block the
        // card afterwards.
        assertEquals(ChileBlockCardUiState.Error(ErrorType.PIN_ERROR), block("9999"))
        assertEquals(ChileBlockCardUiState.CardBlockedSuccessfully, block("1234"))
    }
}
