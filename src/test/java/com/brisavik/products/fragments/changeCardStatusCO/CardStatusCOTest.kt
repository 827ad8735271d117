/*
 * Signs in against a freshly started StubServer and launches UpdateCardStatusCOActivity with a
 * card id extra. It then checks two results of that launch: the id is kept in the activity's
 * class-level cardId, and the nav host's first child fragment is the product validation step.
 */
package com.brisavik.products.fragments.changeCardStatusCO

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.products.activitys.UpdateCardStatusCOActivity
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Colombia's card status screen, opened for a card: it keeps the card id and starts on the product validation. */
@RunWith(RobolectricTestRunner::class)
class CardStatusCOTest {
    @Test
    fun opensOnTheProductValidationForTheCard() {
        val app = RuntimeEnvironment.getApplication()
        // The issued token is saved as the session before the activity is built, so the session
        // already exists when the activity starts.
        signIn(app, StubServer.start().issueToken("co-card-user"))
        val open = Intent(app, UpdateCardStatusCOActivity::class.java).putExtra("cardId", "card-co-7")
        // setup() drives create, start and resume, so the nav graph has put its start destination
        // in place by the time fragments[0] is cast to the host.
        val host = Robolectric.buildActivity(UpdateCardStatusCOActivity::class.java, open).setup().get()
            .supportFragmentManager.fragments[0] as NavHostFragment
        // cardId is read through the class rather than the instance, so the check needs no
        // reference to the launched activity.
        assertEquals("card-co-7", UpdateCardStatusCOActivity.cardId)
        assertEquals(ValidateProductCOFragment::class.java, host.childFragmentManager.fragments[0].javaClass)
    }
}
