/*
 * Checks CardNumberViewModel against the stub server through a real chain of Retrofit CvvApi,
 * CvvRepositoryImpl and GetMexCvvUseCase. states() records every cvvState value for one getCvv
 * call. The first recorded value is expected to be Loading and the second the outcome.
 */
package com.brisavik.showCvv.ui.cardNumber

import android.app.Application
import android.os.Looper
import com.brisavik.repository.cvv.data.api.CvvApi
import com.brisavik.repository.cvv.data.repository.CvvRepositoryImpl
import com.brisavik.repository.cvv.domain.usecase.GetMexCvvUseCase
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The CVV step of Show CVV: the card's CVV from the backend, or an error state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardNumberViewModelTest {

    /**
     * Polls for up to ten seconds, idling the main looper so that posted LiveData values are
     * delivered, until two states are seen. On timeout it returns fewer, and indexing [1] then
     * fails.
     */
    private fun states(token: String, card: String): List<CardNumberState> {
        StubServer.start()
        val api = Retrofit.Builder().baseUrl("https://api.company.example/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(CvvApi::class.java)
        val viewModel = CardNumberViewModel(GetMexCvvUseCase(CvvRepositoryImpl(api)))
        val seen = mutableListOf<CardNumberState>()
        // observeForever needs no lifecycle owner, so every emission is recorded.
        viewModel.cvvState.observeForever { seen.add(it) }
        viewModel.getCvv(token, card)
        val end = System.currentTimeMillis() + 10_000
        while (seen.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return seen
    }

    @Test
    fun cardCvvComesFromTheBackendAndStaysTheSame() {
        // A second request for the same card with the same token must return the same CVV.
        val token = StubServer.start().issueToken("cvv-user")
        val first = states(token, "card-41")
        assertEquals(CardNumberState.Loading, first[0])
        val cvv = (first[1] as CardNumberState.GetCvvSuccessfully).cvv
        assertTrue(cvv.matches(Regex("\\d{3}")))
        assertEquals(CardNumberState.GetCvvSuccessfully(cvv), states(token, "card-41")[1])
    }

    @Test
    fun refusedRequestIsAnErrorState() {
        // This token was not issued by the stub server, so the request is refused and the second
        // state is Error.
        assertEquals(CardNumberState.Error, states("", "card-41")[1])
    }
}
