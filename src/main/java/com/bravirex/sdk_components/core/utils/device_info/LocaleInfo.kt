/*
 * Reads the country ISO code of the current mobile network from a TelephonyManager that is looked
 * up once.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.telephony.TelephonyManager
import androidx.core.content.getSystemService

class LocaleInfo(val application: Application) {
    private val telephonyManager by lazy { application.getSystemService<TelephonyManager>() }

    /**
     * Null when the device has no TelephonyManager.
     */
    val countryIso: String?
        get() = telephonyManager?.networkCountryIso
}
