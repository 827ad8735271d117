package com.brisavik.uiComponents.modals.dialogs

import android.content.Context
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener

/**
 * Holds the context and close callback of the specific error dialog that ErrorDialogValidation
 * shows.
 */
class GenericErrorDialog(
    val context: Context,
    val onCloseDialog: (() -> Unit)?
) {
    fun dismiss() {
        onCloseDialog?.invoke()
    }

    /** The description's link: the help zone's contact page (ClickActionListener 20). */
    fun contactSupport() = ClickActionListener(this, 20).onClick(null)
}
