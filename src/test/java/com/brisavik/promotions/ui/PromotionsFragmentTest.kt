package com.brisavik.promotions.ui

import android.content.Intent
import android.net.Uri
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.texts
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
