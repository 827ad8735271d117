package com.brisavik.products.fragments

import android.view.View
import android.widget.LinearLayout
import com.brisavik.home.HomeActivity
import com.brisavik.products.R
import com.brisavik.products.activitys.AddCardActivity
import com.brisavik.products.fragments.mexico.cards.AddCardFragment
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Add card from the card pager's last page: Colombia opens the add-card screen with the products' reload flag cleared. */
@RunWith(RobolectricTestRunner::class)
class AddCardTest {
    @Test
    fun addCardPageOpensTheAddCardScreen() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("add-card-user"))
        val prefs = BrisavikUserPreferences(app).apply { setAccepted(true); setNeedToReload(true) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val products = home.supportFragmentManager.findFragmentById(com.brisavik.home.R.id.products_fragment_container)!!
        await { products.requireView().findViewById<LinearLayout>(R.id.buttons).childCount > 0 }
        val addPage = products.childFragmentManager.fragments.filterIsInstance<AddCardFragment>().single()
        addPage.requireView().findViewById<View>(R.id.contentLayout).performClick()

        val open = shadowOf(home).nextStartedActivity
        assertEquals(AddCardActivity::class.java.name, open.component!!.className)
        assertFalse(prefs.getSharedPref().getBoolean("need_to_reload_products", true))
        val screen = Robolectric.buildActivity(AddCardActivity::class.java, open).setup().get()
        screen.findViewById<UICustomAppBar>(R.id.appBar).back.performClick()
        assertTrue(screen.isFinishing)
    }
}
