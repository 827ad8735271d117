package com.bravirex.sdk_components.feature.document.doc_hint

import android.view.View
import androidx.appcompat.app.AlertDialog

// Shared dialog button handler: actions 0 and 1 cancel the dialog, all others dismiss it
internal class DialogButtonListener(
    val dialog: AlertDialog,
    val action: Int,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // cancel() also fires the dialog's cancel listener. dismiss() only closes the dialog.
            0 -> dialog.cancel()
            1 -> dialog.cancel()
            2 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
