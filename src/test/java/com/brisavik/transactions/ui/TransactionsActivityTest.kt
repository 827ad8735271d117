package com.brisavik.transactions.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.repository.await
import com.brisavik.transactions.R
import com.brisavik.transactions.ui.fragments.TransactionsHubFragment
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

/** Movements: opened from a card as the products screen opens it, the hub lists the card's movements of the month by day;
 * its summary button opens the chart. */
@RunWith(RobolectricTestRunner::class)
class TransactionsActivityTest {
    @Test
    fun hubListsTheCardsMovements() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("movements-user"))
        val intent = Intent(app, TransactionsActivity::class.java).putExtra("card-id", "4111000011112222")
            .putExtra("card-status", "ACT").putExtra("card-amount", "$120.00").putExtra("card-number", "4111000011112222")
            .putExtra("amount", 120.0).putExtra("card-title", "Prepago").putExtra("currency", "USD").putExtra("filterDate", false)
        val activity = Robolectric.buildActivity(TransactionsActivity::class.java, intent).setup().get()
        await { texts(activity.window.decorView).any { it == "Supermercado central" } }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains("Farmacia norte"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.fragments[0] as TransactionsHubFragment).provideTransactionsHubFragment.binding.components.btnGraph.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.transactionsChartFragment, host.navController.currentDestination!!.id)
    }
}

/** The texts that a view tree shows. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
