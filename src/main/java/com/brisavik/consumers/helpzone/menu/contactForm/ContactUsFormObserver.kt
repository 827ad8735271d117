package com.brisavik.consumers.helpzone.menu.contactForm

import android.view.View
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.repository.isDropdownEnabled

/**
 * kind 0 handles the selected reason, 1 the sent flag and any other kind the error; a value of
 * another type throws ClassCastException at the cast.
 */
class ContactUsFormObserver(
    private val fragment: ContactUsFormFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.observeReasonChanged(value as String)
            1 -> fragment.observeIsUserCookiesEnabledResult(value as Boolean)
            else -> fragment.observeError(value as ErrorResponseServer)
        }
    }
}

fun ContactUsFormFragment.observeIsUserCookiesEnabledResult(value: Boolean) {
    // LiveData hands its latest value to each new observer, so the tracking event fires
    // again whenever true is redelivered.
        if (value) {
            PushNotificationsTelnoTecHelper.trackEvent("WP_VIEW_HELP_CENTER")
            binding.successLayout.root.visibility = View.VISIBLE
            binding.containerInit.hide()
        } else {
            binding.successLayout.root.visibility = View.GONE
            binding.containerInit.show()
        }
}

fun ContactUsFormFragment.observeError(it: ErrorResponseServer) {
    // Each error value, including one redelivered after the view is recreated, opens a dialog.
        ErrorDialogValidation.showErrorDialog(it, requireContext(), null)
}

fun ContactUsFormFragment.observeReasonChanged(it: String) {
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
