/*
 * Wraps the power, activity and audio system services as separate Lazy values, each looked up on
 * its first .value access and null if that service is unavailable.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.media.AudioManager
import android.os.PowerManager
import androidx.core.content.getSystemService

class SystemInfo(val application: Application) {

    val powerManager = lazy { application.getSystemService<PowerManager>() }
    val activityManager = lazy { application.getSystemService<ActivityManager>() }
    val audioManager = lazy { application.getSystemService<AudioManager>() }
}
