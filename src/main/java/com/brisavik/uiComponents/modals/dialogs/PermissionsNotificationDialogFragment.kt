/*
 * Shows a permissions prompt. Each resume logs two screen views, and the next button runs the
 * optional callback and then dismisses the dialog.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.os.Bundle
import android.view.View

import com.jalsadex.ui.databinding.PermissionsModalBinding
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionsNotificationDialogFragment: Hilt_PermissionsNotificationDialogFragment<PermissionsModalBinding>() {
    companion object

    /**
     * When null, the next button only dismisses.
     */
    var callback: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, not only the first, so coming back to the dialog logs
        // the screen views again.
        EventRegistrationSingleton.logScreenView("Permission Notification Screen", PermissionsNotificationDialogFragment::class.simpleName ?: "")
        EventRegistrationSingleton.logScreenView("permission", "permission")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnNextPermissions.setOnClickListener {
                callback?.invoke()
                dismiss()
            }
        }
    }

    override fun getViewBinding(): PermissionsModalBinding = PermissionsModalBinding.inflate(layoutInflater)
}
