/*
 * Implements the update-check result as a function of UpdateType. Forced and Recommended open
 * ForceUpdateDialogFragment, which is given a SplashTask to continue start-up. Every other type
 * skips the dialog and calls SplashActivity.fetchRemoteConfig directly.
 */
package com.brisavik.consumers

import com.brisavik.uiComponents.forceupdate.ForceUpdateDialogFragment
import com.brisavik.uiComponents.forceupdate.UpdateType

class ForceUpdateHandler(
    private val activity: SplashActivity,
    private val carouselEnabled: Boolean
) : (UpdateType) -> Unit {
    override fun invoke(type: UpdateType) {
        when (type) {
            UpdateType.Forced,
            UpdateType.Recommended -> {
                ForceUpdateDialogFragment.newInstance(type, SplashTask(activity, carouselEnabled))
                    .show(activity.supportFragmentManager, "")
            }
            else -> activity.fetchRemoteConfig(carouselEnabled)
        }
    }
}
