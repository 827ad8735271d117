package com.drabenor.qrpayment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisavik.products.hu.options.OptionsShared
import com.brisavik.products.model.ProductItem
import com.drabenor.qrpayment.colombia.fragments.QRPaymentCardConfirmationFragment
import com.drabenor.qrpayment.fragments.QRReadingFragment
import com.drabenor.qrpayment.fragments.shared.QRReadingSharedFragment
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The QR payment screens, opened from a card's options the way the products screens open them. */
@RunWith(RobolectricTestRunner::class)
class QrPaymentScreensTest {
    private val card = ProductItem(id = "card-1", number = "4111222233334444", status = "A", amount = 80.0, title = "Clásica")

    private fun Activity.screen(): Fragment? = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()

    @Test
    fun cardOptionOpensTheQrReadingScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OptionsShared(host, card).openQRPayment(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(QRPaymentActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(QRPaymentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.screen() is QRReadingFragment)
    }

    @Test
    fun colombiaChecksTheCardExpiryThenOpensTheReading() {
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("payer"))
        // What ColombiaOptionsAction puts for its QR button.
        val intent = Intent(RuntimeEnvironment.getApplication(), QRPaymentSharedActivity::class.java).putExtra("card-id", card.id).putExtra("card-status", card.status)
            .putExtra("card-number", card.number).putExtra("amount", card.amount).putExtra("card-title", card.title)
            .putExtra("currency", "COP")
        val activity = Robolectric.buildActivity(QRPaymentSharedActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.screen() as QRPaymentCardConfirmationFragment
        assertEquals("4111222233334444", screen.binding.numberCard.text.toString())
        assertEquals("COP", screen.binding.currencyTextView.text.toString())

        // The expiry typed as MM/yy is checked by the card-token request; a valid card goes on to the reading.
        screen.binding.dateExp.editText!!.setText("12/99")
        screen.binding.continueButton.performClick()
        await { activity.screen() is QRReadingSharedFragment }
        assertTrue(activity.screen() is QRReadingSharedFragment)
    }
}
