/*
 * Tests TransferViewModel through its creation and confirmation calls. Each test starts
 * StubServer, takes a token it issues for "transfer-user", and builds its own view model with an
 * observer that records every emitted TransferUiState in a list. Creation runs through a callback
 * whose result arrives later, so the first test pumps the main looper until an event shows up.
 * Confirmation is a suspend call, so the second test wraps it in runBlocking and checks the
 * recorded events right after it returns.
 */
package com.brisavik.transfer

import android.app.Application
import android.content.Context
import android.os.Looper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.repository.transfer.data.api.PanamaTransferApi
import com.brisavik.repository.transfer.data.model.request.Destination
import com.brisavik.repository.transfer.data.model.request.Source
import com.brisavik.repository.transfer.data.model.request.TransferConfirmBody
import com.brisavik.repository.transfer.data.repository.PanamaTransferRepositoryImpl
import com.brisavik.repository.transfer.domain.usecase.ConfirmTransferUseCase
import com.brisavik.repository.transfer.domain.usecase.CreateTransferUseCase
import com.brisavik.repository.transfer.domain.usecase.SendSmsConfirmUseCase
import com.brisavik.repository.transfer.domain.usecase.ValidateAccountUseCase
import com.brisavik.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Panama transfer's confirmation step: a transfer within the balance completes and is notified; one beyond it is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferViewModelTest {

    /**
     * Only the amount varies between calls, so the 200 and 400 confirms differ in nothing else.
     */
    private fun body(amount: Double) = TransferConfirmBody("intent-1", Source("acc-7"),
        Destination().apply { firstName = "Ana"; legalID = "8-123-456"; phone = "60001111" }, amount)

    /**
     * All four use cases share one repository over a Gson-converting Retrofit client. A fresh view
     * model per test keeps events and stored ids from leaking between tests.
     */
    private fun viewModel(): TransferViewModel {
        val repository = PanamaTransferRepositoryImpl(Retrofit.Builder().baseUrl("https://api.payments.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(PanamaTransferApi::class.java))
        return TransferViewModel(CreateTransferUseCase(repository), ConfirmTransferUseCase(repository),
            SendSmsConfirmUseCase(repository), ValidateAccountUseCase(repository))
    }

    /** The payment intent asks for the OTP and the password steps; the view model keeps the intent and each step's context. */
    @Test
    fun newTransferGetsItsPaymentIntentAndStepContexts() {
        val token = StubServer.start().issueToken("transfer-user")
        val viewModel = viewModel()
        val events = mutableListOf<TransferUiState>()
        // observeForever needs no lifecycle owner, so every value the view model emits is
        // recorded.
        viewModel.events.observeForever { events.add(it) }
        // Calls the callback's success hook directly with the issued token, which starts creation
        // for account "acc-9".
        TransferViewModel.FetchTransferCreateCallback(viewModel, "acc-9").onConnectSuccess(token)
        // The wait lasts at most 10_000 ms. Each pass idles the main looper to run posted results,
        // then sleeps 20 ms. If nothing arrives in time, events.last() throws and the test fails.
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(TransferUiState.TransferCreatedSuccessfully(false), events.last())
        // Both contexts are the intent id with a prefix; an id of "pi-1" would give "otp-pi-1" and
        // "pw-pi-1".
        assertEquals("otp-" + viewModel.payIntentId, viewModel.otpContext)
        assertEquals("pw-" + viewModel.payIntentId, viewModel.passwordContext)
    }

    @Test
    fun transferWithinTheBalanceCompletesAndOneBeyondItIsRefused() {
        val token = StubServer.start().issueToken("transfer-user")
        val viewModel = viewModel()
        val app = RuntimeEnvironment.getApplication()
        // Signed in the way LoginResultHandler leaves the user: name and phone in the "U_P" preferences.
        BrisavikUserPreferences(app).setUserName("Luis")
        // commit() writes synchronously, so the phone is stored before the confirm runs.
        app.getSharedPreferences("U_P", Context.MODE_PRIVATE).edit().putString("SU-pN", EncryptionHelper.encrypt("60009999")).commit()
        viewModel.context.value = app
        val events = mutableListOf<TransferUiState>()
        viewModel.events.observeForever { events.add(it) }

        runBlocking { viewModel.fetchTransferConfirm(token, "acc-7", body(200.0)) }
        // One confirm of 200 must record exactly two completion events, in that order.
        assertEquals(listOf(TransferUiState.TransferCompletedSuccessfully, TransferUiState.TransferCompletedSuccessfully), events)

        // Clearing the list leaves only the events of the 400 confirm for the next assertion.
        events.clear()
        runBlocking { viewModel.fetchTransferConfirm(token, "acc-7", body(400.0)) }
        assertEquals(listOf<TransferUiState>(TransferUiState.Error()), events)
    }
}
