package com.brisavik.promotions.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brisavik.consumers.promotions.R
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.texts
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** Promotions tab, opened by its deep link: only the promotions running today are listed. */
@RunWith(RobolectricTestRunner::class)
class PromotionsFragmentTest {
    @Test
    fun deepLinkOpensPromotionsRunningToday() {
        StubServer.start()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brisavik.example/open?deeplink=promotions"))
            .setClass(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        await { "Descuento en supermercados" in texts(home.window.decorView) }
        val shown = texts(home.window.decorView)
        assertFalse(shown.toString(), "Descuento en supermercados" !in shown || "Cuotas sin interés" in shown || "Cashback en farmacias" in shown)
    }

    /** From the tab, once its load dialog is gone, the filters keep only the promotions of the checked product type (today's is for prepaid cards, not
     *  payroll ones), also over the tab's refresh, until they are cleared; a tapped promotion opens its detail: title,
     *  end date and its product types. */
    @Test
    fun filteredOutPromotionComesBackWhenClearedAndOpensItsDetail() {
        StubServer.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.bottomNavigationView.selectedItemId = home.bottomNavigationView.menu.getItem(2).itemId
        await { home.supportFragmentManager.fragments.filterIsInstance<PromotionsFragment>().singleOrNull()?.selectedCheckBoxes?.isNotEmpty() == true }
        val promotions = home.supportFragmentManager.fragments.filterIsInstance<PromotionsFragment>().single()
        await { "Descuento en supermercados" in texts(home.window.decorView) }
        // Once the promotions are loaded, the tab's full-screen load dialog goes and leaves the tab to the user's taps.
        await { home.supportFragmentManager.fragments.none { it is TransparentLoadScreenDialog } }
        assertTrue(home.supportFragmentManager.fragments.none { it is TransparentLoadScreenDialog })
        promotions.binding.app.filtersButton.performClick()
        promotions.selectedCheckBoxes.single { it.box.label == "Tarjeta nómina" }.box.getChildAt(0).performClick()
        promotions.binding.btnApplyFilters.performClick()
        await { "Descuento en supermercados" !in texts(home.window.decorView) }
        // The tab's refresh, two seconds after it opened, loads the promotions again: the filter stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        await { promotions.promotionsViewModel.loadingLiveData.value == false && "Descuento en supermercados" !in texts(home.window.decorView) }
        assertFalse("Descuento en supermercados" in texts(home.window.decorView))
        promotions.binding.app.filtersButton.performClick()
        promotions.binding.btnCleanFilters.performClick()
        await { "Descuento en supermercados" in texts(home.window.decorView) }
        home.window.decorView.findViewById<View>(R.id.promotion_item).performClick()
        await { home.window.decorView.findViewById<TextView>(R.id.products)?.text?.startsWith("\u2022") == true }
        val end = LocalDate.now().plusDays(10)
        val shown = texts(home.window.decorView)
        assertTrue(shown.toString(), "Descuento en supermercados" in shown && "\u2022 Tarjeta prepago\n" in shown &&
            shown.any { it.endsWith(" %02d/%02d/%d".format(end.dayOfMonth, end.monthValue, end.year)) })
    }
}
