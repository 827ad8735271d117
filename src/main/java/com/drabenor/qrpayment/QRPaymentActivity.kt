/*
 * Hosts the QR payment navigation in a layout that must contain an app bar and a navigation host.
 * onCreate checks both views before it shows the layout, and the app bar's back button calls
 * onBackPressed. onBackPressed chooses its action from the first fragment in the navigation host:
 * it asks for cancel confirmation on the confirmation step and finishes on the reading step. For
 * any other fragment it calls that fragment's own handler and then the default handling.
 */
package com.drabenor.qrpayment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.drabenor.qrpayment.fragments.QRPaymentConfirmationFragment
import com.drabenor.qrpayment.fragments.QRReadingFragment
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.jalsadex.utils.IOnBackPressed
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import com.brisavik.uiComponents.modals.dialogs.GenericConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRPaymentActivity : Hilt_QRPaymentActivity() {
    val viewModel: Lazy<QRPaymentViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainView = layoutInflater.inflate(R.layout.qr_container, null, false)
        // missingId always holds the ID being looked up, so the exception below names whichever
        // view was missing first.
        var missingId = R.id.appBar
        val appBar = ViewBindings.findChildViewById<UICustomAppBar>(mainView, missingId)
        if (appBar != null) {
            missingId = R.id.nav_host_fragment
            if (ViewBindings.findChildViewById<FragmentContainerView>(mainView, missingId) != null) {
                val rootLayout = mainView as ConstraintLayout
                appBar.title.setText("Pago QR")
                appBar.back.setOnClickListener {
                    onBackPressed()
                }
                setContentView(rootLayout)
                return
            }
        }
        // This is reached only when either lookup returns null, and in that case the layout is
        // never set.
        throw NullPointerException(
            "Missing required view with ID: ${mainView.resources.getResourceName(missingId)}",
        )
    }

    override fun onBackPressed() {
        // The first child fragment of the navigation host is treated as the one on screen.
        val currentFragment =
            (supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment,
            ) as? NavHostFragment)?.childFragmentManager?.fragments?.get(0)
        if (currentFragment is QRPaymentConfirmationFragment) {
            // finish is passed as onDismiss, the listener does nothing, and the close button is
            // hidden.
            GenericConfirmationDialog(
                context = this,
                titleResId = com.jalsadex.views.R.string.are_you_sure_cancel_qr_title,
                descriptionResId = com.jalsadex.views.R.string.are_you_sure_cancel_qr_description,
                iconResId = com.design.system.illustrations.R.drawable.plx_illus_security_off,
                tintColorResId = com.design.system.core.R.color.PLXColorPalette_VeryYellow_One,
                negativeButtonTextResId = com.jalsadex.views.R.string.payment_cancel,
                positiveButtonTextResId = com.jalsadex.views.R.string.payment_continue,
                onDismiss = this::finish,
                listener = {},
                showCloseButton = false,
            ).show()
        } else if (currentFragment is QRReadingFragment) {
            // Going back from the reading step closes the activity directly, without the default
            // back handling.
            finish()
        } else {
            // The fragment is notified first; the default back handling always follows
            (currentFragment as? IOnBackPressed)?.onBackPressed()
            super.onBackPressed()
        }
    }
}
