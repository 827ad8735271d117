package com.brisavik.transactions.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.repository.await
import com.brisavik.transactions.R
import com.brisavik.transactions.ui.fragments.TransactionDetailFragment
import com.brisavik.transactions.ui.fragments.TransactionsChartFragment
import com.brisavik.transactions.ui.fragments.TransactionsFilterFragment
import com.brisavik.transactions.ui.fragments.TransactionsHubFragment
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.customViews.form.MonthPickerDialog
import com.brisavik.uiComponents.modals.popups.PopUpDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** Movements: opened from a card as the products screen opens it, the hub lists the card's movements of the month by day;
 * its send button mails them once confirmed, and its summary button opens the chart, whose legend names the merchants. */
@RunWith(RobolectricTestRunner::class)
class TransactionsActivityTest {
    @Test
    fun hubListsTheCardsMovements() {
        val activity = openMovements()
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains("Farmacia norte"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Sent by e-mail once confirmed: the backend takes the month's movements and the hub says they were sent.
        (host.childFragmentManager.fragments[0] as TransactionsHubFragment).provideTransactionsHubFragment.binding.components.btnSend.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.jalsadex.ui.R.id.acceptButton).performClick()
        await { host.childFragmentManager.fragments.any { it is PopUpDialog && it.isResumed } }
        val sent = host.childFragmentManager.fragments.filterIsInstance<PopUpDialog>().single().dialog!!.window!!.decorView
        assertTrue(texts(sent).toString(), "Movimientos enviados" in texts(sent))
        (host.childFragmentManager.fragments[0] as TransactionsHubFragment).provideTransactionsHubFragment.binding.components.btnGraph.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.transactionsChartFragment, host.navController.currentDestination!!.id)
        // The chart's legend names the month's largest merchants beside their slices, the rest as others.
        val legend = (host.childFragmentManager.primaryNavigationFragment as TransactionsChartFragment).binding.rvTransactionChar
        await { "Otros" in texts(legend) }
        assertTrue(texts(legend).toString(), "Supermercado central" in texts(legend))
    }

    /** The filter screen, opened from the hub, keeps the checked kind of movement (purchases) and goes back to the hub,
     *  which shows that kind as a chip. */
    @Test
    fun filterKeepsTheCheckedKind() {
        val activity = openMovements()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.fragments[0] as TransactionsHubFragment).provideTransactionsHubFragment.binding.components.btnFilters.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = host.childFragmentManager.primaryNavigationFragment as TransactionsFilterFragment
        filter.binding.checkBoxPurchase.checked = true
        val purchases = filter.binding.checkBoxPurchase.label
        filter.binding.continueButton.performClick()
        await { host.navController.currentDestination!!.id == R.id.transactionsHubFragment && "Farmacia norte" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Supermercado central" in shown && "Farmacia norte" in shown && "Abono nomina" !in shown)
        val chips = (host.childFragmentManager.fragments[0] as TransactionsHubFragment).provideTransactionsHubFragment.binding.chipsContainer
        assertEquals(listOf(purchases), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
    }

    /** A card whose product offers the date filter (the card page passes it on) gets the filter's month row: its
     *  picker's month is shown in the row. */
    @Test
    fun filterMonthRowShowsThePickedMonth() {
        val activity = openMovements(filterDate = true)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.fragments[0] as TransactionsHubFragment).provideTransactionsHubFragment.binding.components.btnFilters.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = host.childFragmentManager.primaryNavigationFragment as TransactionsFilterFragment
        assertTrue(filter.binding.dateContainer.isShown && filter.binding.dateContainer.height > 0)
        filter.binding.dateContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = filter.childFragmentManager.fragments.filterIsInstance<MonthPickerDialog>().single()
        val today = Calendar.getInstance()
        viewWithText(picker.requireView(), picker.resources.getStringArray(com.jalsadex.ui.R.array.months)[today.get(Calendar.MONTH)])!!.performClick()
        val month = SimpleDateFormat("MMMM").format(today.time).replaceFirstChar { it.uppercase() }
        assertEquals("$month - ${today.get(Calendar.YEAR)}", filter.binding.selectedMonthText.text.toString())
    }

    /** A tapped movement opens its detail; its share button draws the receipt, saved as an image and shared. */
    @Test
    fun movementDetailIsSharedAsImage() {
        forgetFileProviderRoots()
        val activity = openMovements()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val row = viewWithText(activity.window.decorView, "Farmacia norte")!!.parent as View
        row.findViewById<View>(R.id.card_share_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = host.childFragmentManager.primaryNavigationFragment as TransactionDetailFragment
        assertEquals("Farmacia norte", detail.binding.to.text.toString())
        detail.binding.sharing.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.transactionSharingFragment, host.navController.currentDestination!!.id)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.brisavik.consumers.provider", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
    }

    /** Opens the movements of a card as the products screen does, once the hub lists them. */
    private fun openMovements(filterDate: Boolean = false): TransactionsActivity {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("movements-user"))
        val intent = Intent(app, TransactionsActivity::class.java).putExtra("card-id", "4111000011112222")
            .putExtra("card-status", "ACT").putExtra("card-amount", "$120.00").putExtra("card-number", "4111000011112222")
            .putExtra("amount", 120.0).putExtra("card-title", "Prepago").putExtra("currency", "USD").putExtra("filterDate", filterDate)
        val activity = Robolectric.buildActivity(TransactionsActivity::class.java, intent).setup().get()
        await { texts(activity.window.decorView).any { it == "Supermercado central" } }
        return activity
    }
}

/** The texts that a view tree shows. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The first view of a tree that shows [text]. */
fun viewWithText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }

/** Drops the FileProvider roots that an earlier test kept (each test's application has its own files folder). */
fun forgetFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
