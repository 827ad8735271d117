package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.media.AudioManager
import android.os.PowerManager
import androidx.core.content.getSystemService

class SystemInfo(private val application: Application) {

    /**
     * Each manager is resolved on first use and is null if that system service is unavailable.
     */
    private val powerManager by lazy { application.getSystemService<PowerManager>() }
    private val activityManager by lazy { application.getSystemService<ActivityManager>() }
    private val audioManager by lazy { application.getSystemService<AudioManager>() }
}
