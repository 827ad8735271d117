/*
 * Drives CarouselViewModel through GetCarouselUseCase, with repositories that either return a
 * fixed Result or call the carousel API on StubServer. stateAfterFetch starts the fetch, then
 * polls the main looper until a final state arrives (GetCarouselSuccessfully or Error) or five
 * seconds pass. It returns whatever the LiveData holds at that point, so a slow fetch shows up as
 * a failed assertion, not a hang.
 */
package com.bravinex.carousel

import android.app.Application
import android.os.Looper
import com.bravinex.carousel.model.CarouselItem
import com.bravinex.carousel.viewmodel.CarouselState
import com.bravinex.carousel.viewmodel.CarouselViewModel
import com.brisavik.repository.carousel.data.model.response.CarouselTemporalResponse
import com.brisavik.repository.carousel.data.model.response.Entry
import com.brisavik.repository.carousel.domain.repository.CarouselRepository
import com.brisavik.repository.carousel.domain.usecase.GetCarouselUseCase
import com.brisavik.repository.di.CarouselModule
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.stubserver.StubServer
import org.robolectric.RuntimeEnvironment
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The welcome carousel's slides: ContentStack entries become slides, and no entries is an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselViewModelTest {

    /**
     * Wraps a ready answer in a one-method CarouselRepository, so a test states only the Result
     * that getCarousel returns.
     */
    private fun stateAfterFetch(answer: Result<CarouselTemporalResponse, Failure>) = stateAfterFetch(object : CarouselRepository {
        override suspend fun getCarousel() = answer
    })

    /**
     * Returns the view model as well, because carouselItems is checked beside the state. After the
     * deadline the value is returned as it is, which may be null or a state that is not final.
     */
    private fun stateAfterFetch(repository: CarouselRepository): Pair<CarouselViewModel, CarouselState?> {
        val viewModel = CarouselViewModel(GetCarouselUseCase(repository))
        viewModel.fetchCarouselItems()
        // The repository call runs on the IO dispatcher; the state comes back on the main looper.
        val deadline = System.currentTimeMillis() + 5000
        // Error is compared by equality, while GetCarouselSuccessfully is matched by type because
        // it carries the slide list.
        while (viewModel.stateLiveData.value !is CarouselState.GetCarouselSuccessfully &&
            viewModel.stateLiveData.value != CarouselState.Error && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the IO dispatcher's thread progress between idles of the main
            // looper.
            Thread.sleep(10)
        }
        return viewModel to viewModel.stateLiveData.value
    }

    /**
     * Only the title, the description and the image url vary between entries; every other Entry
     * field is fixed.
     */
    private fun entry(title: String?, description: String?, url: String?) =
        Entry(1, "es-co", "uid", null, null, description, Entry.Image(url), null, title, null, null)

    @Test
    fun entriesBecomeSlidesAndMissingTextsBecomeEmpty() {
        // The second entry has no texts at all. It must still become a slide, with "" in each
        // field, not be dropped.
        val (viewModel, state) = stateAfterFetch(Result.Success(CarouselTemporalResponse(listOf(
            entry("Paga", "con tu tarjeta", "https://img/1.png"),
            entry(null, null, null),
        ))))
        val slides = listOf(CarouselItem("Paga", "con tu tarjeta", "https://img/1.png"), CarouselItem("", "", ""))
        assertEquals(CarouselState.GetCarouselSuccessfully(slides), state)
        assertEquals(slides, viewModel.carouselItems)
    }

    @Test
    fun noEntriesOrAFailureIsAnError() {
        // Both an empty entry list and a ServerError failure end in the same Error state.
        assertEquals(CarouselState.Error, stateAfterFetch(Result.Success(CarouselTemporalResponse(emptyList()))).second)
        assertEquals(CarouselState.Error, stateAfterFetch(Result.Error(Failure.ServerError)).second)
    }

    @Test
    fun welcomeSlidesComeFromTheContentService() {
        // Here the repository and API come from CarouselModule and call StubServer. The
        // application context is set first, as the app's Application does.
        StubServer.start()
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
        val state = stateAfterFetch(CarouselModule.provideRepository(CarouselModule.providerCarouselApi())).second
        // The content service on StubServer publishes three slides.
        assertEquals(3, (state as CarouselState.GetCarouselSuccessfully).list.size)
    }
}
