/*
 * Shows the alert dialog view on a resumed AppCompat activity, clicks its positive button, and
 * checks that the click ran the callback exactly once and dismissed the dialog.
 */
package com.jalsadex.views

import org.robolectric.annotation.Config
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.design.system.components.button.PLXButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertBrisavikDialogViewTest {

    @Test
    fun positiveButtonRunsItsActionAndClosesTheAlert() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var accepted = 0
        AlertBrisavikDialogView(activity, "Sin conexión", "Revisa tu red", com.design.system.core.R.drawable.plx_ic_alert_filled)
            .show(positiveText = "Reintentar", onPositive = { accepted++ })

        val dialog = ShadowDialog.getLatestDialog()
        // The click goes to the inner btnDesignSystem view in PLXButton's binding, not to the
        // PLXButton itself.
        dialog.findViewById<PLXButton>(R.id.btn_action_alert).binding.btnDesignSystem.performClick()

        // accepted counts calls, so 1 also rules out the action running twice.
        assertEquals(1, accepted)
        assertFalse(dialog.isShowing)
    }
}
