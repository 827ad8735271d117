/*
 * Exposes ConnectivityManager as a Lazy; callers read .value, which is null if the service is
 * unavailable.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.net.ConnectivityManager
import androidx.core.content.getSystemService

class NetworkInfo(application: Application) {
    val connectivityManager = lazy { application.getSystemService<ConnectivityManager>() }
}
