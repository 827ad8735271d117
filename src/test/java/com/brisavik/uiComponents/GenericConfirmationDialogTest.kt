/*
 * Tests GenericConfirmationDialog by showing it on a set-up activity and fetching it with
 * ShadowDialog.getLatestDialog(). The tests click its buttons and count the calls each callback
 * receives. They also check that the dialog closes, and which buttons are visible depending on
 * whether a listener was given.
 */
package com.brisavik.uiComponents

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.uiComponents.modals.dialogs.GenericConfirmationDialog
import com.jalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.view.View
import com.design.system.components.button.PLXButton

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenericConfirmationDialogTest {

    /**
     * setup() drives the activity to resumed. JUnit makes a new test instance per test, so each
     * test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun acceptRunsOnDismissAndCancelRunsTheListener() {
        var dismissed = 0
        var cancelled = 0
        GenericConfirmationDialog(activity, onDismiss = { dismissed++ }, listener = { cancelled++ }).show()
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<PLXButton>(R.id.acceptButton).performClick()
        assertEquals(1, dismissed)
        assertFalse(dialog.isShowing)

        // This second dialog shares the counters with the first, so dismissed must stay at 1 while
        // cancelled becomes 1.
        GenericConfirmationDialog(activity, negativeButtonTextResId = com.jalsadex.views.R.string.error_layout_retry,
            onDismiss = { dismissed++ }, listener = { cancelled++ }).show()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<PLXButton>(R.id.cancelButton).performClick()
        assertEquals(1, cancelled)
        assertEquals(1, dismissed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelWithoutNegativeTextStillDismisses() {
        var cancelled = 0
        // No negativeButtonTextResId is passed, yet cancel must still call the listener and close
        // the dialog.
        GenericConfirmationDialog(activity, listener = { cancelled++ }).show()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<PLXButton>(R.id.cancelButton).performClick()
        assertEquals(1, cancelled)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutListenerTheCancelButtonIsHiddenAndCloseOnlyDismisses() {
        var dismissed = 0
        // Only onDismiss is given. The cancel button is then gone, and the close button hides the
        // dialog without calling onDismiss, as dismissed stays 0.
        GenericConfirmationDialog(activity, onDismiss = { dismissed++ }).show()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancelButton).visibility)
        dialog.findViewById<View>(R.id.closeButton).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(0, dismissed)
        assertTrue(dialog.findViewById<View>(R.id.acceptButton).visibility == View.VISIBLE)
    }
}
