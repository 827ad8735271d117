package com.brisavik.transfer

import android.content.Intent
import android.os.Looper
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.transfer.fragments.BalanceFragment
import com.brisavik.transfer.fragments.NewRecipientFragment
import com.brisavik.transfer.fragments.ResumeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Panama transfer: opened from a card, it asks for a new recipient (step 1) while the backend opens the payment intent;
 * the recipient and the amount lead to the summary (step 3). */
@RunWith(RobolectricTestRunner::class)
class TransferActivityTest {
    @Test
    fun newRecipientAndAmountLeadToTheSummary() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("transfer-user"))
        val intent = Intent(app, TransferActivity::class.java).putExtra("card-id", "acc-31")
            .putExtra("card-number", "6001000011113333").putExtra("card-title", "Cuenta")
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        await { activity.viewModel.payIntentId.isNotEmpty() }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is NewRecipientFragment)
        assertEquals(activity.getString(com.jalsadex.views.R.string.title_transfer_step_1), activity.binding.txtTitle.text.toString())
        assertEquals("pw-" + activity.viewModel.payIntentId, activity.viewModel.passwordContext)
        val recipient = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NewRecipientFragment
        recipient.binding.firstNameInput.value = "Ana"
        recipient.binding.lastNameInput.value = "Ríos"
        recipient.binding.identificationInput.value = "8-123-456"
        recipient.binding.phoneNumberInput.content.value = "60001111"
        recipient.binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val balance = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BalanceFragment
        balance.binding.editAmount.value = "25"
        balance.binding.buttonNext1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ResumeFragment)
        assertEquals("Ana", activity.viewModel.destination.value!!.firstName)
        assertEquals(25.0, activity.viewModel.destination.value!!.amount, 0.0)
    }
}
