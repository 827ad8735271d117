/*
 * Handles clicks on the two exit-screen buttons: each click first logs an event under the
 * fragment's screenName, then the primary action cancels verification and wipes the data
 * directory, while any other action pops back to the previous screen.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.view.View
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager

internal class ExitClickListener(
    private val fragment: ExitFragment,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only ACTION_PRIMARY is matched here, so ACTION_SECONDARY and any other value take the
        // continue branch.
        when (actionType) {
            ExitFragment.ACTION_PRIMARY -> {
                trackEvent(UserActionEvent(Clicked(), fragment.screenName, "cancelButton"))
                fragment.navigation.cancelVerification()
                AppFileManager.cleanDataDir(fragment.requireContext())
            }

            else -> {
                trackEvent(UserActionEvent(Clicked(), fragment.screenName, "continueButton"))
                fragment.navigation.popBackStack()
            }
        }
    }
}
