/*
 * Holds the Application it is given and declares no other members.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application

class BatteryInfo(val application: Application)
