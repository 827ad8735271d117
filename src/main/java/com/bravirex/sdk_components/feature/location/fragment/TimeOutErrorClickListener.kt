/*
 * Handles button clicks on the location timeout screen. One path hands control back to the
 * fragment to try the fetch again. The other gives up on coordinates and sends the view model a
 * record that holds only device details and a time.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.view.View
import com.bravirex.sdk_components.core.utils.getAndroidVersionName
import com.bravirex.sdk_components.core.utils.getDeviceName
import com.bravirex.sdk_components.feature.location.MetaMapLocationData

// action 0 retries the fetch, any other value uploads without coordinates
internal class TimeOutErrorClickListener(
    private val fragment: LocationFetchTimeOutErrorFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.handleRetryClick()
            else -> {
                // This timeStamp is not carried into the upload, because the view model stamps the
                // request body with its own current time.
                val timestamp = System.currentTimeMillis()
                val deviceName = getDeviceName()
                val androidVersion = getAndroidVersionName()
                // Latitude, longitude, accuracy and age are all null. The true flag marks the
                // upload as a timeout case, and the view model passes it on to the repository.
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
