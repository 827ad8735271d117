/*
 * Drives Chile's online payment inside PaymentOnlineActivity's navigation host. openForm signs in
 * and launches the activity with the extras the card options pass. It then enters commerce code
 * 1001, waits until the form is the shown destination and returns the form's binding. Each test
 * fills amount and PIN on that binding, then watches one of three things: the navigation (receipt,
 * share screen), the activity's own fragment manager (error dialog), or the amount helper and
 * button style. Every step reads the current destination through shown(), and only openForm sets
 * host, so openForm must run first in every test.
 */
package com.brisavik.products.fragments.chile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.products.activitys.PaymentOnlineActivity
import com.brisavik.products.databinding.FragmentFormPaymentOnlinePaymentJalsadexBinding
import com.brisavik.products.databinding.FragmentSearchCommerceOnlinePaymentJalsadexBinding
import com.brisavik.products.fragments.chile.online_payment.FormPaymentOnlinePaymentFragment
import com.brisavik.products.fragments.chile.online_payment.ResumeOnlinePaymentFragment
import com.brisavik.products.R
import com.brisavik.products.fragments.chile.online_payment.SearchCommerceOnlinePaymentFragment
import com.brisavik.products.fragments.chile.online_payment.SharedTransactionOnlinePaymentFragment
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.forgetFileProviderRoots
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.design.system.components.button.PLXButtonStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Chile's online payment, opened as the card options open it: the commerce found by its code, then amount and PIN pay it,
 * and the receipt's share sends a picture of it; a wrong PIN opens the error page over the form;
 * the form refuses an amount over the card's balance or under the minimum, and a cleared one. */
@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest {
    private lateinit var host: NavHostFragment
    /**
     * Prefers the primary navigation fragment, which the nav host points at its current
     * destination, and falls back to the last added child when none is set; the result is null
     * only while the host has no children.
     */
    private fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()

    private fun openForm(): FragmentFormPaymentOnlinePaymentJalsadexBinding {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("cl-payer"))
        val open = Intent(app, PaymentOnlineActivity::class.java)
            .putExtra("amount", 50000.0).putExtra("card-id", "card-cl-1").putExtra("consumer", "10004321")
        host = Robolectric.buildActivity(PaymentOnlineActivity::class.java, open).setup().get()
            .supportFragmentManager.fragments[0] as NavHostFragment
        // The binding is declared with a general type, so it is cast to the Jalsadex search layout
        // to reach the code field and the next button.
        with((shown() as SearchCommerceOnlinePaymentFragment).binding as FragmentSearchCommerceOnlinePaymentJalsadexBinding) {
            codeCommerce.editText!!.setText("1001")
            btnNext.performClick()
        }
        // The commerce lookup answers off the main thread, so the form becomes the shown fragment
        // only after await has idled the looper across that reply.
        await { shown() is FormPaymentOnlinePaymentFragment }
        return (shown() as FormPaymentOnlinePaymentFragment).binding as FragmentFormPaymentOnlinePaymentJalsadexBinding
    }

    @Test
    fun commerceFoundByCodeIsPaidWithTheCardsPin() {
        with(openForm()) {
            // The destination name comes from the lookup of code 1001 made on the search step, so
            // it is present before any amount or PIN is typed.
            assertEquals("Farmacia Andina", destinationName.text.toString())
            amount.editText!!.setText("15000")
            pin.editText!!.setText("4321")
            button.performClick()
        }
        await { shown() is ResumeOnlinePaymentFragment }
        // btnShared is found by id on the receipt's view, because the receipt fragment's binding
        // is not used here.
        shown()!!.requireView().findViewById<View>(R.id.btnShared).performClick()
        await { shown() is SharedTransactionOnlinePaymentFragment }
        forgetFileProviderRoots()
        // Two seconds of main-looper time let the share screen's delayed work run and start its
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The started activity is a chooser that wraps the real share intent in EXTRA_INTENT, and
        // the receipt picture travels as its EXTRA_STREAM uri.
        val share = shadowOf(host.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun aWrongPinOpensTheErrorPageOverTheForm() {
        with(openForm()) {
            amount.editText!!.setText("15000")
            pin.editText!!.setText("9999")
            button.performClick()
        }
        val activity = host.requireActivity()
        // The error dialog is added to the activity's fragment manager, not the nav host's, which
        // is why shown() still reports the form beneath it.
        await { activity.supportFragmentManager.fragments.any { it is FullSizeErrorDialogFragment } }
        // single() also checks that one wrong PIN opens exactly one error dialog.
        val error = activity.supportFragmentManager.fragments.filterIsInstance<FullSizeErrorDialogFragment>().single()
        assertEquals(activity.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong), error.requireArguments().getString("MESSAGE"))
        assertTrue(shown() is FormPaymentOnlinePaymentFragment)
    }

    @Test
    fun formRefusesAmountsOverTheBalanceOrUnderTheMinimum() {
        with(openForm()) {
            pin.editText!!.setText("4321")
            // The field updates its helper and the button style as the text is set, so both are
            // read right away without idling the looper.
            amount.editText!!.setText("60000")
            assertEquals("Saldo insuficiente", amount.helper)
            assertEquals(PLXButtonStyle.PRIMARY_FILLED_DISABLED, button.style)
            // 150 is under the minimum of 200 that the helper names, so the field switches from
            // the balance message to the minimum message.
            amount.editText!!.setText("150")
            assertEquals("El monto mínimo es 200", amount.helper)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun formKeepsTheButtonOffForAnAmountUnderTheMinimum() {
        with(openForm()) {
            pin.editText!!.setText("4321")
            // The button is drawn before the amount changes, because the form restyles it only
            // once drawn; without this the disabled style checked next would prove nothing.
            button.drawFrames()
            amount.editText!!.setText("150")
            assertEquals(PLXButtonStyle.PRIMARY_FILLED_DISABLED, button.style)
        }
    }

    /** The button's frames while the user pauses between keys (the form restyles the button only once it is drawn). */
    private fun View.drawFrames() = repeat(2) {
        // Each of the two rounds advances one second of main-looper time before drawing, so
        // delayed restyling work runs between the frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A bitmap of the button's own size needs nonzero width and height, which holds once the
        // form has laid the button out.
        draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun formTurnsTheButtonOffWhenTheAmountIsCleared() {
        with(openForm()) {
            pin.editText!!.setText("4321")
            button.drawFrames()
            amount.editText!!.setText("15000")
            // With the PIN set, 15000 turns the button on; this gives the baseline against which
            // clearing must turn it off.
            assertEquals(PLXButtonStyle.PRIMARY_FILLED_ENABLED, button.style)
            amount.editText!!.setText("")
            assertEquals(PLXButtonStyle.PRIMARY_FILLED_DISABLED, button.style)
        }
    }
}
