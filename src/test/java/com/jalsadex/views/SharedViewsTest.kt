/*
 * Drives shared views and dialogs through real screens. These are the no-connection dialog over
 * home, the month picker inside the movements filter, the Colombian registration form's tooltip
 * and empty-document error, and the Chilean verifier's error dialog. Tests that need a session
 * sign in with a token from StubServer and open their screen by intent. Each step then waits
 * through awaitMain on a value or condition that the earlier step brings about, because the
 * screens load and navigate asynchronously.
 */
package com.jalsadex.views

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.consumers.withText
import com.brisavik.countryregistration.chile.ChileLoginActivity
import com.brisavik.countryregistration.colombia.ColombiaLoginActivity
import com.brisavik.countryregistration.colombia.ColombiaRegistrationFormFragment
import com.brisavik.countryregistration.open
import com.brisavik.countryregistration.shownFragment
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.TransactionsActivity
import com.brisavik.transactions.ui.fragments.TransactionsFilterFragment
import com.brisavik.transactions.ui.fragments.TransactionsHubFragment
import com.brisavik.uiComponents.customViews.form.MonthPickerAdapter
import com.brisavik.uiComponents.customViews.form.MonthPickerDialog
import com.brisavik.uiComponents.modals.popups.PopUpDialog
import com.drabenor.delivery.startHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Calendar

/** The kit's shared views and dialogs, each from a screen that shows it. */
@RunWith(RobolectricTestRunner::class)
class SharedViewsTest {
    /**
     * A getter, so each use reads the application Robolectric built for the current test; with no
     * Config override, that is the manifest's application class.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun lostConnectionCoversHomeUntilRetriedOrBackOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // Replaces the active network's capabilities, adding INTERNET only when on, so off leaves
        // an empty capability set.
        fun internet(on: Boolean) = shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance()
            .also { if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Robolectric posts each capability change to the callbacks as the network being available; the loss is told by
        // hand once those ran, until the error screen shows.
        fun lost() = awaitMain { null.also { shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) } }
            ?: ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_again) != null } }
        internet(true)
        startHome()
        // Started online, home shows no dialog with a retry button.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.btn_again) != null })

        internet(false)
        // Each try of lost() sends onLost to every registered network callback, then yields null.
        // The elvis therefore falls through to searching for a showing dialog with the retry
        // button, and that dialog is returned once there is one.
        val offline = lost()
        offline.findViewById<View>(R.id.btn_again).performClick()
        // Retry closes the dialog even though the network is still off.
        assertFalse(offline.isShowing)
        // A further loss brings the dialog back, and this time the network returning closes it
        // without a click.
        val again = lost()
        internet(true)
        awaitMain { !again.isShowing }
    }

    @Test
    fun monthPickedInTheMovementsFilterBecomesItsDate() {
        signIn(app, StubServer.start().issueToken("movements-user"))
        val intent = Intent(app, TransactionsActivity::class.java).putExtra("card-id", "4111000011112222")
            .putExtra("card-status", "ACT").putExtra("currency", "USD").putExtra("filterDate", false)
        val activity = Robolectric.buildActivity(TransactionsActivity::class.java, intent).setup().get()
        // Exactly one NavHostFragment hosts the screens. shown() takes its primary navigation
        // fragment, or its last child when none is set.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
        (awaitMain { shown() as? TransactionsHubFragment }).provideTransactionsHubFragment.binding.components.btnFilters.performClick()
        val filter = awaitMain { shown() as? TransactionsFilterFragment }
        filter.binding.dateContainer.performClick()
        // The picker is a child dialog fragment of the filter, and it is waited on until resumed
        // before its list is used.
        val picker = awaitMain { filter.childFragmentManager.fragments.filterIsInstance<MonthPickerDialog>().firstOrNull()?.takeIf { it.isResumed } }
        // Calendar.MONTH counts from 0, so in March it is 2 and picks the third item. The test
        // takes that as the adapter position of the current month.
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val item = awaitMain { picker.binding.monthsRecycler.findViewHolderForAdapterPosition(month) as MonthPickerAdapter.MonthPickerViewHolder? }
        item.binding.nameMonth.performClick()
        // Either sign counts as closed: the fragment being removed or its dialog no longer
        // showing.
        awaitMain { picker.isRemoving || picker.dialog?.isShowing == false }
        assertTrue(filter.hasSelection)
        // The chosen month is shown as text ending in " - " and the current year.
        assertTrue(filter.binding.selectedMonthText.text.toString().endsWith(" - $year"))
    }

    @Test
    fun colombiaFormShowsTheDocumentTooltipAndWarnsOfAnEmptyDocument() {
        signIn(app, StubServer.start().issueToken("co-user"))
        // The flags start the login activity as a new task, clearing any earlier one.
        val activity = open(ColombiaLoginActivity::class.java) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        // The form is used only once its view model has product types, that is once its data has
        // loaded.
        val form = awaitMain { (activity.shownFragment() as ColombiaRegistrationFormFragment).takeIf { it.viewModel.productTypes.value != null } }
        form.binding.documentNumberEditText.performClick()
        // Clicking the document field opens a popup window, and its content must contain the
        // document tooltip string.
        val tooltip = awaitMain { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        assertTrue(tooltip.contentView.withText(form.getString(R.string.panama_registration_form_documentTooltip)) != null)

        // Continuing with the document field still empty adds a PopUpDialog to the parent fragment
        // manager, titled "Error de información".
        form.binding.continueButton.performClick()
        val popUp = awaitMain { form.parentFragmentManager.fragments.filterIsInstance<PopUpDialog>().firstOrNull()?.dialog }
        assertEquals("Error de información", popUp.findViewById<TextView>(com.jalsadex.ui.R.id.textView_popupHeader).text)
        popUp.findViewById<View>(com.jalsadex.ui.R.id.imageButton_closePopup).performClick()
        awaitMain { !popUp.isShowing }
    }

    @Test
    fun verifierErrorDialogLinksToHelpAndClosesBackOffTheVerifier() {
        signIn(app, StubServer.start().issueToken("cl-unknown"))
        val activity = open(ChileLoginActivity::class.java) {
            // TO_VERIFY under EXTRA_CHILE_LOGIN opens the flow at the verifier, whose error dialog
            // this test needs.
            putExtra("EXTRA_CHILE_LOGIN", "TO_VERIFY")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // The error dialog is told apart from other dialogs by its close button.
        val dialog = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(com.jalsadex.ui.R.id.closeButton) != null } }
        dialog.findViewById<View>(com.jalsadex.ui.R.id.genericErrorDescription).performClick()
        // The description click starts HelpZoneActivity with navigate set to contact_us, read from
        // the intents the activity's shadow recorded.
        val help = shadowOf(activity).nextStartedActivity
        assertEquals(HelpZoneActivity::class.java.name to "contact_us", help.component!!.className to help.getStringExtra("navigate"))
        // The verifier fragment is remembered so its replacement can be detected.
        val verifier = activity.shownFragment()
        dialog.findViewById<View>(com.jalsadex.ui.R.id.closeButton).performClick()
        assertFalse(dialog.isShowing)
        // Closing leads away from the verifier: either another fragment is shown or the activity
        // finishes.
        awaitMain { activity.shownFragment() != verifier || activity.isFinishing }
    }
}
