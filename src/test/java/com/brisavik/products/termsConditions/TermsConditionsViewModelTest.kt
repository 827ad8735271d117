/*
 * Builds TermsConditionsViewModel on a real GetTermsConditionsUseCase fed by an in-memory
 * repository of three entries, then polls the state until it leaves null and Loading. The
 * assertions pin down the matching rule. A case-sensitive substring of the title selects the
 * entry, so "gastopass" is an Error. A null query selects the first titled entry, and a null HTML
 * body is shown as an empty string.
 */
package com.brisavik.products.termsConditions

import android.app.Application
import android.os.Looper
import com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository
import com.brisavik.repository.contentStack.termsConditions.response.EntryResponse
import com.brisavik.repository.contentStack.termsConditions.response.TermsConditionsResponse
import com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The terms dialog's text: the entry whose title holds the query, its HTML shown; no match is an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsConditionsViewModelTest {

    /**
     * Only title, html and the locale are set; every other slot is fixed, so entries differ solely
     * by the fields the view model matches and shows.
     */
    private fun entry(title: String?, html: String?) =
        EntryResponse(null, 1, null, null, html, null, "es-co", null, null, title, "uid", null, null, null)

    private fun stateFor(query: String?): TermsConditionsViewState? {
        val viewModel = TermsConditionsViewModel(GetTermsConditionsUseCase(object : TermsConditionsRepository {
            override suspend fun getTermsConditions(): Result<TermsConditionsResponse, Failure> =
                Result.Success(TermsConditionsResponse(listOf(entry(null, "<p>x</p>"),
                    entry("Términos GastoPass", "<p>GastoPass</p>"), entry("Términos generales", null))))
        }))
        viewModel.getTermsConditions(query)
        // Polls for at most five seconds, idling the main looper each round so the view model can
        // post its state; on timeout the last state, possibly Loading, is returned and fails the
        // assertion.
        val deadline = System.currentTimeMillis() + 5000
        while ((viewModel.state.value == null || viewModel.state.value == TermsConditionsViewState.Loading) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun theEntryWhoseTitleHoldsTheQueryIsShown() {
        assertEquals(TermsConditionsViewState.TermsConditionsSuccessfully("<p>GastoPass</p>", "Términos GastoPass"), stateFor("GastoPass"))
        assertEquals(TermsConditionsViewState.TermsConditionsSuccessfully("", "Términos generales"), stateFor("generales"))
        assertEquals(TermsConditionsViewState.TermsConditionsSuccessfully("<p>GastoPass</p>", "Términos GastoPass"), stateFor(null))
        assertEquals(TermsConditionsViewState.Error, stateFor("gastopass"))
    }
}
