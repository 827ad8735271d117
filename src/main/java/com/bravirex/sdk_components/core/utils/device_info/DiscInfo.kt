/*
 * Lazily opens StatFs on the app's files directory and turns byte counts into text in binary
 * units.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.StatFs
import java.text.DecimalFormat

class DiscInfo(val application: Application) {
    val statFs = lazy { StatFs(application.applicationContext.filesDir.path) }

    companion object {
        /**
         * Picks the unit by range: 1536 gives 1.5 Kb and 3,145,728 gives 3 Mb; negatives fall into
         * the byte branch, and a terabyte or more gives an empty string.
         */
        fun Long.formatSize(): String {
            return when {
                this < 1024 -> "${formatDecimal(this.toDouble())} byte"
                this in 1024 until CommonInfo.megabyte -> "${formatDecimal(this.toDouble() / 1024)} Kb"
                this in CommonInfo.megabyte until CommonInfo.gigabyte -> "${formatDecimal(this.toDouble() / CommonInfo.megabyte)} Mb"
                this in CommonInfo.gigabyte until CommonInfo.terabyte -> "${formatDecimal(this.toDouble() / CommonInfo.gigabyte)} Gb"
                else -> ""
            }
        }

        fun formatDecimal(value: Double): String {
            // At most two fraction digits, trailing zeros dropped, using the default locale's
            // separator.
            return DecimalFormat("#.##").format(value)
        }
    }
}
