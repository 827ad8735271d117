package com.brisavik.consumers.helpzone.menu.contactForm

import android.view.View
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.repository.isDropdownEnabled

fun ContactUsFormFragment.observeIsUserCookiesEnabledResult() {
    // LiveData hands its latest value to each new view lifecycle, so the tracking event fires
    // again whenever true is redelivered.
    viewModel.isSent.observe(viewLifecycleOwner) { value ->
        if (value) {
            PushNotificationsTelnoTecHelper.trackEvent("WP_VIEW_HELP_CENTER")
            binding.confirmationLayout.root.visibility = View.VISIBLE
            binding.containerInit.hide()
            binding.containerContinue.visibility = View.GONE
        } else {
            binding.confirmationLayout.root.visibility = View.GONE
            binding.containerInit.show()
            binding.containerContinue.visibility = View.VISIBLE
        }
    }
}

fun ContactUsFormFragment.observeError() {
    // Each error value, including one redelivered after the view is recreated, opens a dialog.
    viewModel.error.observe(viewLifecycleOwner) {
        ErrorDialogValidation.showErrorDialog(it, requireContext(), null)
    }
}

fun ContactUsFormFragment.observeReasonChanged() {
    viewModel.reasonSelected.observe(viewLifecycleOwner) {
        // With the dropdown disabled, the second dropdown is left as it is.
        if (isDropdownEnabled) {
            // The second dropdown only applies to a concrete reason, not to an empty one or "Otro"
            if (it.isNotEmpty() && it != "Otro") {
                // This check skips calling show on a dropdown that is already visible.
                if (binding.secondOptionDropdown.visibility != View.VISIBLE) {
                    binding.secondOptionDropdown.show()
                }
            } else {
                binding.secondOptionDropdown.hide()
            }
        }
    }
}
