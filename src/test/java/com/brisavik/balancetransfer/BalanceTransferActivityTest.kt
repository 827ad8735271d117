/*
 * Runs BalanceTransferActivity end to end against StubServer with a signed-in user. The test
 * follows the navigation controller from the recipient step to the transfer step and then to the
 * confirmation. The activity starts with the amount, card id and consumer extras. Each backend
 * round trip is waited for with await until navigation moves or a dialog shows, and only then is
 * the state asserted. A refused PIN keeps the flow on the transfer step, so the same form is
 * filled again with another PIN.
 */
package com.brisavik.balancetransfer

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.forgetFileProviderRoots
import com.brisavik.transactions.ui.texts
import com.design.system.components.input.PLXInput
import com.dordenix.balancetransfer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Chilean balance transfer: opened from a card, a client's RUT found by the backend leads to the amount step; an amount
 * under the minimum is refused there, a wrong PIN is refused by the backend, and an amount within the bounds with the
 * card's PIN is sent and confirmed; the confirmation's receipt is shared. */
@RunWith(RobolectricTestRunner::class)
class BalanceTransferActivityTest {
    @Test
    fun recipientByRutThenAmountWithPinIsConfirmed() {
        val app = RuntimeEnvironment.getApplication()
        // The token comes from the stub server started here, so the signed-in requests go to it.
        signIn(app, StubServer.start().issueToken("balance-user"))
        val intent = Intent(app, BalanceTransferActivity::class.java).putExtra("amount", 20000.0)
            .putExtra("card-id", "5500000000004141").putExtra("consumer", "consumer-41")
        // setup() takes the activity through create, start and resume, so the nav host already
        // shows its start destination.
        val activity = Robolectric.buildActivity(BalanceTransferActivity::class.java, intent).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.recipientFragment, nav.currentDestination!!.id)
        activity.findViewById<PLXInput>(R.id.rutInput).editText!!.setText("11.111.111-1")
        activity.findViewById<android.view.View>(R.id.nextButton).performClick()
        // The RUT lookup answers asynchronously; the wait ends when that answer moves navigation
        // to the amount step.
        await { nav.currentDestination!!.id == R.id.transferFragment }
        assertEquals(R.id.transferFragment, nav.currentDestination!!.id)
        activity.findViewById<PLXInput>(R.id.amountInput).editText!!.setText("500")
        // 500 is under the step's minimum, so its error view is shown with the minimum message.
        await { activity.findViewById<TextView>(R.id.errorAmount).isShown }
        assertEquals(activity.getString(R.string.message_error_amount_minimum), activity.findViewById<TextView>(R.id.errorAmount).text.toString())
        // 5000 lies within the amount bounds, so only the PIN is left for the backend to judge.
        activity.findViewById<PLXInput>(R.id.amountInput).editText!!.setText("5000")
        activity.findViewById<PLXInput>(R.id.pinInput).editText!!.setText("0000")
        activity.findViewById<android.view.View>(R.id.transferButton).performClick()
        // The check looks through every fragment for a showing dialog whose texts contain the
        // backend's wrong-PIN message; it is kept as a lambda so it can be awaited first and
        // asserted afterwards.
        val pinRefused = { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true && "El pin de la tarjeta no es correcto" in texts(it.dialog!!.window!!.decorView) } }
        await(pinRefused)
        // The refusal leaves navigation on the transfer step.
        assertTrue(pinRefused() && nav.currentDestination!!.id == R.id.transferFragment)
        activity.findViewById<PLXInput>(R.id.pinInput).editText!!.setText("4141")
        activity.findViewById<android.view.View>(R.id.transferButton).performClick()
        await { nav.currentDestination!!.id == R.id.confirmTransferenceFragment }
        assertEquals(R.id.confirmTransferenceFragment, nav.currentDestination!!.id)
        // The confirmation's share button opens the receipt, which is shared as an image.
        forgetFileProviderRoots()
        // performClick on a view with no click listener does nothing, so the share action is
        // clicked only once its listener is set.
        await { activity.findViewById<android.view.View>(R.id.actionShareReceipt)?.hasOnClickListeners() == true }
        activity.findViewById<android.view.View>(R.id.actionShareReceipt).performClick()
        await { activity.findViewById<android.view.View>(R.id.shareButton) != null }
        activity.findViewById<android.view.View>(R.id.shareButton).performClick()
        // Robolectric records the chooser intent as the next started activity instead of showing
        // it.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
