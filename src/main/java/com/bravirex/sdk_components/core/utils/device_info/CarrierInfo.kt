/*
 * Gives lazy access to the system TelephonyManager, looked up on first read.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.telephony.TelephonyManager
import androidx.core.content.getSystemService

class CarrierInfo(val application: Application) {
    /**
     * The !! throws on first read if the service is absent.
     */
    val telephonyManager = lazy { application.getSystemService<TelephonyManager>()!! }
}
