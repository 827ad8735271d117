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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chile's online payment, opened as the card options open it: the commerce found by its code, then amount and PIN pay it. */
@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest {
    @Test
    fun commerceFoundByCodeIsPaidWithTheCardsPin() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("cl-payer"))
        val open = Intent(app, PaymentOnlineActivity::class.java)
            .putExtra("amount", 50000.0).putExtra("card-id", "card-cl-1").putExtra("consumer", "10004321")
        val host = Robolectric.buildActivity(PaymentOnlineActivity::class.java, open).setup().get()
            .supportFragmentManager.fragments[0] as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()

        val search = shown() as SearchCommerceOnlinePaymentFragment
        with(search.binding as FragmentSearchCommerceOnlinePaymentJalsadexBinding) {
            codeCommerce.editText!!.setText("1001")
            btnNext.performClick()
        }
        await { shown() is FormPaymentOnlinePaymentFragment }
        with((shown() as FormPaymentOnlinePaymentFragment).binding as FragmentFormPaymentOnlinePaymentJalsadexBinding) {
            assertEquals("Farmacia Andina", destinationName.text.toString())
            amount.editText!!.setText("15000")
            pin.editText!!.setText("4321")
            button.performClick()
        }
        await { shown() is ResumeOnlinePaymentFragment }
        assertTrue(shown() is ResumeOnlinePaymentFragment)
    }
}
