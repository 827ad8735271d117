/*
 * Routes clicks from the location verification screen to one of five behaviours chosen by action.
 * These are starting a fetch, opening this app's details page in system settings, requesting fine
 * location permission either only when missing or always, and uploading a record without
 * coordinates. Permission requests go through the fragment's launcher, so their results come back
 * to the fragment rather than to this listener.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.bravirex.sdk_components.core.utils.getAndroidVersionName
import com.bravirex.sdk_components.core.utils.getDeviceName
import com.bravirex.sdk_components.core.utils.hasFineLocationPermission
import com.bravirex.sdk_components.feature.location.MetaMapLocationData

// action selects which of the fragment's buttons this listener serves
internal class VerifyLocationClickListener(
    private val fragment: VerifyLocationFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.fetchLocation()
            1 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package scheme with this app's package name opens the settings screen on
                // this app's own details page, where a permission the user blocked can be granted
                // by hand.
                intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                fragment.startActivity(intent)
            }

            2 -> {
                val mContext = fragment.requireContext()
                // Action 2 skips the request when the permission is already held, while action 3
                // below always asks.
                if (!mContext.hasFineLocationPermission()) {
                    fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }

            3 -> fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)

            else -> {
                // Any action outside 0 to 3 lands here. The coordinates are null and true marks a
                // timeout upload, the same record the timeout screen's upload button sends.
                val timestamp = System.currentTimeMillis()
                val deviceName = getDeviceName()
                val androidVersion = getAndroidVersionName()
                fragment.viewModel.uploadLocation(
                    MetaMapLocationData(
                        latitude = null,
                        longitude = null,
                        accuracy = null,
                        age = null,
                        deviceName = deviceName,
                        timeStamp = timestamp,
                        androidVersion = androidVersion
                    ),
                    true
                )
            }
        }
    }
}
