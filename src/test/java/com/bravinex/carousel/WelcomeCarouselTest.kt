/*
 * Runs CarouselActivity through setup against StubServer and checks where it goes next. The next
 * started activity must be HomeActivity, and the CAROUSEL flag in the CAROUSEL preferences must
 * read true. The slides arrive asynchronously, so each step waits with await.
 */
package com.bravinex.carousel

import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.stubserver.ProductsEndpoints
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The welcome carousel after the splash: the content service's slides, Next through them, then home with the flag stored; without published slides it goes on to home. */
@RunWith(RobolectricTestRunner::class)
class WelcomeCarouselTest {
    @Test
    fun nextThroughTheSlidesOpensHomeAndStoresTheFlag() {
        StubServer.start()
        val carousel = Robolectric.buildActivity(CarouselActivity::class.java).setup().get()
        // Three pages from the service. The third click on Next, made on the last page, leaves the
        // carousel.
        await { carousel.pageCount == 3 }
        repeat(3) { carousel.next.performClick() }
        assertEquals(HomeActivity::class.java.name, shadowOf(carousel).nextStartedActivity.component!!.className)
        assertTrue(carousel.getSharedPreferences("CAROUSEL", 0).getBoolean("CAROUSEL", false))
    }

    @Test
    fun unpublishedSlidesGoOnToHome() {
        StubServer.start()
        // WELCOME_UNPUBLISHED is shared across tests. The finally removes "es-co" again, so later
        // tests see the published slides.
        ProductsEndpoints.WELCOME_UNPUBLISHED.add("es-co")
        try {
            val carousel = Robolectric.buildActivity(CarouselActivity::class.java).setup().get()
            // peek leaves the started intent queued, so nextStartedActivity below still finds it.
            await { shadowOf(carousel).peekNextStartedActivity() != null }
            assertEquals(HomeActivity::class.java.name, shadowOf(carousel).nextStartedActivity.component!!.className)
            assertTrue(carousel.getSharedPreferences("CAROUSEL", 0).getBoolean("CAROUSEL", false))
        } finally {
            ProductsEndpoints.WELCOME_UNPUBLISHED.remove("es-co")
        }
    }
}
