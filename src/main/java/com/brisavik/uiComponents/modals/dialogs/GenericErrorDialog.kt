package com.brisavik.uiComponents.modals.dialogs

import android.content.Context
import com.jalsadex.utils.NavigationHelper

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

    /** The description's link: the help zone, where the contact options are. */
    fun contactSupport() {
        NavigationHelper.navigateToHelpZone(context, null)
    }
}
