package com.brisavik.transfer

import android.content.Intent
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.transfer.fragments.NewRecipientFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Panama transfer: opened from a card, it asks for a new recipient (step 1) while the backend opens the payment intent. */
@RunWith(RobolectricTestRunner::class)
class TransferActivityTest {
    @Test
    fun opensOnTheNewRecipientStepWithAPaymentIntent() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("transfer-user"))
        val intent = Intent(app, TransferActivity::class.java).putExtra("card-id", "acc-31")
            .putExtra("card-number", "6001000011113333").putExtra("card-title", "Cuenta")
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        await { activity.viewModel.payIntentId.isNotEmpty() }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is NewRecipientFragment)
        assertEquals(activity.getString(com.jalsadex.views.R.string.title_transfer_step_1), activity.binding.txtTitle.text.toString())
        assertEquals("pw-" + activity.viewModel.payIntentId, activity.viewModel.passwordContext)
    }
}
