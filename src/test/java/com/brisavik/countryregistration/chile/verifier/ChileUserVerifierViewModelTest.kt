/*
 * Runs ChileUserVerifierViewModel.checkUserToken for a stub user built from JSON and reads the
 * state it settles on. verify registers the user under a fresh id and signs in with its token. It
 * then idles the main looper in 20 ms steps until the state is neither loading nor the default
 * ChileUserVerifierState, or until ten seconds pass.
 */
package com.brisavik.countryregistration.chile.verifier

import android.app.Application
import android.os.Looper
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.di.SegmentsModule
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.segments.domain.usecase.GetSegmentsUseCase
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalsadex.utils.uiState.ChileCardStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-up Chile: a validated user's card services give its card type; an unvalidated one goes to the new-user flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChileUserVerifierViewModelTest {

    private fun verify(user: JsonObject): ChileUserVerifierState {
        val server = StubServer.start()
        // nanoTime makes each call's user id distinct, so users added by earlier calls to the same
        // stub do not collide.
        val id = "cl-" + System.nanoTime()
        server.users[id] = user
        val context = RuntimeEnvironment.getApplication()
        signIn(context, server.issueToken(id))
        val viewModel = ChileUserVerifierViewModel(GetSegmentsUseCase(SegmentsModule.providerSegmentsApi()))
        viewModel.checkUserToken(JalsadexConnectHelper(context), BrisavikUserPreferences(context))
        val end = System.currentTimeMillis() + 10_000
        // A null state also keeps the loop going: let yields null, and null is not false.
        while (viewModel.uiState.value?.let { it.isLoading || it == ChileUserVerifierState() } != false && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the ten seconds pass while the state is still null, the !! throws.
        return viewModel.uiState.value!!
    }

    @Test
    fun validatedUserWithBothServicesHasBothCards() {
        val user = JsonObject().apply {
            addProperty("rut", "11111111-1")
            add("chileServices", JsonArray().apply { add(15); add(16) })
        }
        // Services 15 and 16 together must give BOTH_CARD.
        assertEquals(ChileCardStatus.BOTH_CARD, verify(user).cardType)
    }

    @Test
    fun unvalidatedUserGoesToTheNewUserFlow() {
        // An empty user object, with no rut, must send the flow to the new-user path.
        assertTrue(verify(JsonObject()).goToNewUserFlow)
    }
}
