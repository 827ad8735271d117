/*
 * Shows a TransparentLoadScreenDialog under the tag "TransparentLoad", but only if the manager has
 * not saved its state, after first committing a transaction that removes this dialog; any
 * exception is printed, not thrown.
 */
package com.brisavik.uiComponents.extensions

import androidx.fragment.app.FragmentManager

import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog

fun TransparentLoadScreenDialog.showTransparentLoadDialog(manager: FragmentManager) {
    try {
        if (!manager.isStateSaved) {
            with(manager.beginTransaction()) {
                remove(this@showTransparentLoadDialog)
                commit()
            }
            this@showTransparentLoadDialog.show(manager, "TransparentLoad")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
