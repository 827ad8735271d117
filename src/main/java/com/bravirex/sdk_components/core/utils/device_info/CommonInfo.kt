/*
 * Shared binary byte-size constants and an emulator check that reads android.os.Build fields.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.Build

class CommonInfo(val application: Application) {
    companion object {
        /**
         * Binary units: megabyte is 1,048,576 bytes, gigabyte 1,073,741,824 and terabyte
         * 1,099,511,627,776; DiscInfo uses them as range bounds.
         */
        internal val megabyte: Long = 1024L * 1024
        internal val gigabyte = megabyte * 1024
        internal val terabyte = gigabyte * 1024

        /**
         * Returns true as soon as any Build field matches one of the listed prefixes or
         * substrings, all compared case-insensitively; BRAND and DEVICE must both start with
         * generic. The bare sdk check on PRODUCT matches any product name that contains those
         * letters anywhere, such as sdk_gphone64_arm64.
         */
        fun isEmulator(): Boolean {
            return (Build.BRAND.startsWith("generic", ignoreCase = true) && Build.DEVICE.startsWith("generic", ignoreCase = true))
                    || Build.FINGERPRINT.startsWith("generic", ignoreCase = true)
                    || Build.FINGERPRINT.startsWith("unknown", ignoreCase = true)
                    || Build.HARDWARE.contains("goldfish", ignoreCase = true)
                    || Build.HARDWARE.contains("ranchu", ignoreCase = true)
                    || Build.MODEL.contains("google_sdk", ignoreCase = true)
                    || Build.MODEL.contains("Emulator", ignoreCase = true)
                    || Build.MODEL.contains("Android SDK built for x86", ignoreCase = true)
                    || Build.MANUFACTURER.contains("Genymotion", ignoreCase = true)
                    || Build.PRODUCT.contains("sdk_google", ignoreCase = true)
                    || Build.PRODUCT.contains("google_sdk", ignoreCase = true)
                    || Build.PRODUCT.contains("sdk", ignoreCase = true)
                    || Build.PRODUCT.contains("sdk_x86", ignoreCase = true)
                    || Build.PRODUCT.contains("sdk_gphone64_arm64", ignoreCase = true)
                    || Build.PRODUCT.contains("vbox86p", ignoreCase = true)
                    || Build.PRODUCT.contains("emulator", ignoreCase = true)
                    || Build.PRODUCT.contains("simulator", ignoreCase = true)
        }
    }
}
