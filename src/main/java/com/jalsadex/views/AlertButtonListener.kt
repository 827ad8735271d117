/*
 * Click handler for dialog buttons that runs the optional callback and then always dismisses the
 * dialog.
 */
package com.jalsadex.views

import android.view.View

class AlertButtonListener(
    private val callback: (() -> Unit)?,
    private val dialog: AlertBrisavikDialogView
) : View.OnClickListener {

    override fun onClick(v: View) {
        callback?.invoke()
        dialog.dismissDialog()
    }
}
