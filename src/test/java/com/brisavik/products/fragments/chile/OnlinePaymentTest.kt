package com.brisavik.products.fragments.chile

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.products.activitys.PaymentOnlineActivity
import com.brisavik.products.databinding.FragmentFormPaymentOnlinePaymentJalsadexBinding
import com.brisavik.products.databinding.FragmentSearchCommerceOnlinePaymentJalsadexBinding
import com.brisavik.products.fragments.chile.online_payment.FormPaymentOnlinePaymentFragment
import com.brisavik.products.fragments.chile.online_payment.ResumeOnlinePaymentFragment
import com.brisavik.products.fragments.chile.online_payment.SearchCommerceOnlinePaymentFragment
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.design.system.components.button.PLXButtonStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chile's online payment, opened as the card options open it: the commerce found by its code, then amount and PIN pay it;
 * the form refuses an amount over the card's balance or under the minimum. */
@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest {
    private lateinit var host: NavHostFragment
    private fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()

    private fun openForm(): FragmentFormPaymentOnlinePaymentJalsadexBinding {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("cl-payer"))
        val open = Intent(app, PaymentOnlineActivity::class.java)
            .putExtra("amount", 50000.0).putExtra("card-id", "card-cl-1").putExtra("consumer", "10004321")
        host = Robolectric.buildActivity(PaymentOnlineActivity::class.java, open).setup().get()
            .supportFragmentManager.fragments[0] as NavHostFragment
        with((shown() as SearchCommerceOnlinePaymentFragment).binding as FragmentSearchCommerceOnlinePaymentJalsadexBinding) {
            codeCommerce.editText!!.setText("1001")
            btnNext.performClick()
        }
        await { shown() is FormPaymentOnlinePaymentFragment }
        return (shown() as FormPaymentOnlinePaymentFragment).binding as FragmentFormPaymentOnlinePaymentJalsadexBinding
    }

    @Test
    fun commerceFoundByCodeIsPaidWithTheCardsPin() {
        with(openForm()) {
            assertEquals("Farmacia Andina", destinationName.text.toString())
            amount.editText!!.setText("15000")
            pin.editText!!.setText("4321")
            button.performClick()
        }
        await { shown() is ResumeOnlinePaymentFragment }
        assertTrue(shown() is ResumeOnlinePaymentFragment)
    }

    @Test
    fun formRefusesAmountsOverTheBalanceOrUnderTheMinimum() {
        with(openForm()) {
            pin.editText!!.setText("4321")
            amount.editText!!.setText("60000")
            assertEquals("Saldo insuficiente", amount.helper)
            assertEquals(PLXButtonStyle.PRIMARY_FILLED_DISABLED, button.style)
            amount.editText!!.setText("150")
            assertEquals("El monto mínimo es 200", amount.helper)
        }
    }
}
