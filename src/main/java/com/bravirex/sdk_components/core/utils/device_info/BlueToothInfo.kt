/*
 * Exposes BluetoothManager as a Lazy, so callers read .value, which is null when the system has no
 * such service.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.core.content.getSystemService

class BlueToothInfo(val application: Application) {
    val bluetoothManager = lazy { application.getSystemService<BluetoothManager>() }
}
