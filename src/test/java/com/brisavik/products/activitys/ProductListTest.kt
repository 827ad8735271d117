/*
 * Walks from home's settings tab to the card list, waits for its first row, hides that card, then
 * checks that the row switches to a show button and that the hidden flag is stored. The intent
 * that home started is passed to buildActivity, so the list opens just as the settings click
 * launched it.
 */
package com.brisavik.products.activitys

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.home.HomeActivity
import com.brisavik.products.R
import com.brisavik.products.adapter.ProductsVerticalListAdapter
import com.brisavik.repository.await
import com.brisavik.repository.preferences.UserCardsHidePreferences
import com.brisavik.repository.signIn
import com.brisavik.settings.openSettingsTab
import com.brisavik.stubserver.StubServer
import com.jalsadex.utils.cypher.EncryptionHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card list (settings' "my cards"): the user's cards from the products service; hiding one stores it and the row offers "show". */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    @Test
    fun hidingACardStoresItAndTheRowOffersShow() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("list-user"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openSettingsTab().settingsFragmentViewProvider.binding.editOption.performClick()
        // nextStartedActivity is the intent the edit option's click started.
        val list = Robolectric.buildActivity(ProductListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val cards = list.findViewById<RecyclerView>(R.id.recycler_products)
        // The view holder check matters because the hide click reads position 0's holder, which
        // exists only once the row is laid out.
        await { cards.adapter is ProductsVerticalListAdapter && cards.adapter!!.itemCount > 0 && cards.findViewHolderForAdapterPosition(0) != null }
        // Read before hiding so its id gives the preference key checked at the end.
        val card = (cards.adapter as ProductsVerticalListAdapter).products[0]

        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.hide_button).performClick()
        await { cards.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.show_button)?.visibility == View.VISIBLE }
        val prefs = UserCardsHidePreferences(app).apply { initPrefs() }
        // A hidden card is stored as true under its encrypted id, and the false default makes a
        // missing entry fail the check.
        assertTrue(prefs.getSharedPref().getBoolean(EncryptionHelper.encrypt(card.id), false))
    }
}
