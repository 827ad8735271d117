/*
 * Shows full-size error dialogs for the QR payment screens on the activity's support fragment
 * manager, always under the same "TAG". Each method first resolves its title, message and button
 * text from the given activity's resources and then creates the dialog. The methods differ in
 * illustration, in whether the full message is shown, and in what the button does.
 */
package com.drabenor.qrpayment.provider

import androidx.fragment.app.FragmentActivity
import app.activity.ActivityFinishAction
import com.jalsadex.ui.R
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment

object QrPaymentErrorScreensProvider {

    /**
     * A null errorImageRes falls back to the travel illustration. The button shows the cancel text
     * and has no action attached.
     */
    fun showErrorDialog(titleRes: Int, descRes: Int, activity: FragmentActivity, errorImageRes: Int?, finishButonVisible :Boolean) {
        val title = activity.getString(titleRes)
        val desc = activity.getString(descRes)
        val finishButtonText = activity.getString(com.jalsadex.ui.R.string.cancel)

        FullSizeErrorDialogFragment.newInstance(
            title = title,
            message = desc,
            icon = errorImageRes 
                ?: com.design.system.illustrations.R.drawable.plx_illus_wellness_travel,
            buttonText = finishButtonText,
            isFullMessage = false,
            onAction = null
        ).show(activity.supportFragmentManager, "TAG")
    }

    /**
     * This dialog shows its full message, and its button runs ActivityFinishAction with argument
     * 1.
     */
    fun showGenericError(activity: FragmentActivity) {
        val title = activity.getString(com.jalsadex.views.R.string.error_generic)
        val desc = activity.getString(com.jalsadex.views.R.string.error_generic_desc)
        val finishButtonText = activity.getString(R.string.back)

        FullSizeErrorDialogFragment.newInstance(
            title = title,
            message = desc,
            icon = com.design.system.illustrations.R.drawable.plx_illus_security_on,
            buttonText = finishButtonText,
            isFullMessage = true,
            onAction = { ActivityFinishAction(activity, 1).invoke() },
        ).show(activity.supportFragmentManager, "TAG")
    }

    /**
     * This dialog works like showGenericError but shows a short message and runs
     * ActivityFinishAction with argument 0.
     */
    fun showTransactionDeniedError(activity: FragmentActivity) {
        val title = activity.getString(com.drabenor.qrpayment.R.string.qr_transaction_denied_title)
        val desc = activity.getString(com.drabenor.qrpayment.R.string.qr_transaction_denied_desc)
        val finishButtonText = activity.getString(R.string.back)

        FullSizeErrorDialogFragment.newInstance(
            title = title,
            message = desc,
            icon = com.design.system.illustrations.R.drawable.plx_illus_nfc_on,
            buttonText = finishButtonText,
            isFullMessage = false,
            onAction = { ActivityFinishAction(activity, 0).invoke() },
        ).show(activity.supportFragmentManager, "TAG")
    }
}
