/*
 * Supplies platform LocationManager readings to a callback that is held only weakly.
 * startLocationFetch picks the best enabled provider for coarse accuracy, replays its last known
 * fix at once, and then subscribes for updates. Each fix, whether cached or live, becomes a
 * MetaMapLocationData in onLocationChanged. stopLocationUpdates unsubscribes and drops both the
 * manager and the callback, so startLocationFetch must be called again to resume. A missing or
 * disabled provider is reported to the callback as a LocationException.
 */
package com.bravirex.sdk_components.feature.location.locationservice

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import com.bravirex.sdk_components.core.utils.getAndroidVersionName
import com.bravirex.sdk_components.core.utils.getDeviceName
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import java.lang.ref.WeakReference

internal class MetaMapLocationProvider(context: Application) : LocationServiceProvider,
    LocationListenerCompat {
    private var locationManager: LocationManager? = null
    private val application: Application = context

    /**
     * The weak reference does not keep the caller alive. Once it is cleared or collected, readings
     * and errors are dropped without notice.
     */
    private var callbackRef: WeakReference<LocationServiceCallback>? = null

    override fun startLocationFetch(callback: LocationServiceCallback) {
        callbackRef = WeakReference(callback)

        locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_COARSE
        }
        // With enabledOnly set to true, only enabled providers count. The result is null when none
        // qualifies, which leads to the else branch.
        val provider = locationManager?.getBestProvider(criteria, true)
        if (provider != null) {

            // Passing the cached fix through onLocationChanged lets a caller with a loose accuracy
            // threshold finish at once, without waiting for a fresh update.
            val lastLocation = locationManager?.getLastKnownLocation(provider)
            lastLocation?.let {
                onLocationChanged(lastLocation)
            }
            // Asks for updates at most every 1000 ms and after 0.1 m of movement. This overload
            // delivers on the calling thread's Looper, so that thread must have one.
            locationManager?.requestLocationUpdates(
                provider, 1000, .1f, this
            )
        } else {
            callbackRef?.get()?.onLocationFetchException(LocationException())
        }
    }

    override fun stopLocationUpdates() {
        locationManager?.removeUpdates(this)
        locationManager = null
        callbackRef?.clear()
    }

    @SuppressLint("NewApi")
    override fun onLocationChanged(location: Location) {
        // The time is when the fix is delivered, not location.time, so a replayed cached fix
        // carries the current time. age stays null.
        val timestamp = System.currentTimeMillis()

        callbackRef?.get()?.onLocationChange(
            MetaMapLocationData(
                latitude = location.latitude,
                longitude = location.longitude,
                accuracy = location.accuracy,
                age = null,
                deviceName = getDeviceName(),
                timeStamp = timestamp,
                androidVersion = getAndroidVersionName()
            )
        )
    }

    /**
     * Only disabling is reported. Re-enabling a provider uses the LocationListenerCompat default
     * and does not restart anything.
     */
    override fun onProviderDisabled(provider: String) {
        callbackRef?.get()?.onLocationFetchException(LocationException())
    }

}
