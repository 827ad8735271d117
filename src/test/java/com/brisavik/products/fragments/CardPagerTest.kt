package com.brisavik.products.fragments

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.design.system.components.input.PLXInputDropDown
import com.brisavik.home.HomeActivity
import com.brisavik.products.R
import com.brisavik.products.alert.block.colombia.ColombiaBlockCardDialogFragment
import com.brisavik.products.fragments.mexico.cards.ActiveCardFragment
import com.brisavik.products.fragments.mexico.cards.AddCardFragment
import com.brisavik.products.fragments.mexico.cards.BlockCardFragment
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.customViews.form.UICustomButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card pager on home (signed-in user): a page for the card from the products service, the add-card page, Colombia's actions; blocking it with a reason turns its page into the blocked card's. */
@RunWith(RobolectricTestRunner::class)
class CardPagerTest {
    @Test
    fun activeCardIsBlockedWithAReasonAndItsPageTurnsBlocked() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("pager-user"))
        BrisavikUserPreferences(app).setAccepted(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val products = home.supportFragmentManager.findFragmentById(com.brisavik.home.R.id.products_fragment_container)!!
        val row = products.requireView().findViewById<LinearLayout>(R.id.buttons)
        await { row.childCount > 0 }
        assertEquals(listOf(ActiveCardFragment::class.java, AddCardFragment::class.java), products.childFragmentManager.fragments.map { it.javaClass })
        assertEquals(listOf("Pago con QR", "Cambiar NIP", "Bloquear tarjeta", "Ocultar tarjeta"), (0 until row.childCount).map { row.getChildAt(it).tag })

        row.findViewWithTag<UICustomButton>("Bloquear tarjeta").container.performClick()
        // shown on the fragment manager of the page's options (the pager's or the card page's own)
        val shown = { products.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<ColombiaBlockCardDialogFragment>().firstOrNull() }
        await { shown() != null }
        val dialog = shown()!!
        val reasons = dialog.requireView().findViewById<PLXInputDropDown>(R.id.blockingReasonDropDown).binding.acsInput
        reasons.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.blockCardButton).performClick()
        await { products.childFragmentManager.fragments.any { it is BlockCardFragment } }
        assertEquals(listOf(BlockCardFragment::class.java, AddCardFragment::class.java), products.childFragmentManager.fragments.map { it.javaClass })
    }
}
