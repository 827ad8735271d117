/*
 * Opens the system location-source settings screen when a dialog button is clicked. The intent
 * goes through an activity-result launcher held by the fragment, so the fragment can react when
 * the user comes back. The action value picks both the fragment type and the launcher.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

// action 0 belongs to LocationFetchTimeOutErrorFragment, any other value to VerifyLocationFragment
internal class LocationSettingsDialogListener(
    private val fragment: BaseVerificationFragment,
    private val action: Int
) :
    DialogInterface.OnClickListener {
    /**
     * The which argument is ignored, so every button of the dialog runs the same branch.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {

        when (action) {
            0 -> {
                // This unchecked cast throws ClassCastException unless the fragment really is this
                // type, so action and fragment must be paired correctly when the listener is
                // constructed.
                val timeOutFragment = fragment as LocationFetchTimeOutErrorFragment
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                timeOutFragment.resolutionLauncher.launch(intent)
            }

            else -> {
                val verifyFragment = fragment as VerifyLocationFragment
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                verifyFragment.settingsLauncher.launch(intent)
            }
        }
    }
}
