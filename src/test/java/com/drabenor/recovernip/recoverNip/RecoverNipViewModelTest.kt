/*
 * Checks that RecoverNipViewModel, built on the repository and API from RecoverNipModule, turns
 * the stub's answer into a GetNipSuccessfully state. nip() runs one request and blocks by idling
 * the main looper until a non-Loading state arrives.
 */
package com.drabenor.recovernip.recoverNip

import android.app.Application
import android.os.Looper
import com.brisavik.repository.signIn
import org.robolectric.RuntimeEnvironment
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.di.RecoverNipModule
import com.brisavik.repository.recoverNip.domain.usecase.RecoverNipMexicoUseCase
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Recover NIP, Mexico: a signed-in user gets the card's NIP, the same each time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoverNipViewModelTest {

    /**
     * Each call starts a stub, signs in with a fresh token and builds a new view model. It polls
     * for up to 10 seconds in 20 ms steps and returns the last state seen, which is still Loading
     * on a timeout, so the caller's cast then fails.
     */
    private fun nip(card: String): RecoverNipUiState {
        val context = RuntimeEnvironment.getApplication()
        signIn(context, StubServer.start().issueToken("nip-user"))
        val repository = RecoverNipModule.providerRecoverNipRepository(RecoverNipModule.providerRecoverNipApi())
        val viewModel = RecoverNipViewModel(RecoverNipMexicoUseCase(repository))
        val seen = mutableListOf<RecoverNipUiState>()
        // observeForever records every state without a lifecycle owner, including Loading.
        viewModel.uiState.observeForever { seen.add(it) }
        viewModel.getTokenAndNip(JalsadexConnectHelper(context), card)
        val end = System.currentTimeMillis() + 10_000
        while (seen.none { it !is RecoverNipUiState.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return seen.last()
    }

    @Test
    fun cardNipComesFromTheBackendAndStaysTheSame() {
        // Two independent view models asking for the same card must yield states that are equal by
        // equals.
        val first = nip("card-7") as RecoverNipUiState.GetNipSuccessfully
        assertTrue(first.nip.matches(Regex("\\d{4}")))
        assertEquals(first, nip("card-7"))
    }
}
