/*
 * Gives lazy access to the system SensorManager, looked up on first read.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.hardware.SensorManager
import androidx.core.content.getSystemService

class SensorInfo(val application: Application) {
    /**
     * The !! throws on first read if the service is absent.
     */
    val sensorManager = lazy { application.getSystemService<SensorManager>()!! }
}
