/*
 * Small helpers for device labels, the fine-location permission and GPS state, plus a blocking
 * progress dialog that a fragment shows and hides by passing back the Dialog it got from the
 * previous call.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R

internal fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL

// Resolves the VERSION_CODES constant name that matches the running SDK level.
internal fun getAndroidVersionName(): String {
    return try {
        // When several constants share the running level, the first match in reflection order
        // wins, and any reflection failure yields UNKNOWN.
        val field = Build.VERSION_CODES::class.java.fields.firstOrNull {
            it.getInt(Build.VERSION_CODES::class.java) == Build.VERSION.SDK_INT
        }
        field?.name ?: "UNKNOWN"
    } catch (e: Exception) {
        "UNKNOWN"
    }
}

internal fun Context.hasFineLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

internal fun isGpsEnabled(locationManager: LocationManager): Boolean {
    return try {
        // Any exception from the provider query is reported as GPS off.
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (e: Exception) {
        false
    }
}

internal fun toggleLocationDialog(
    fragment: Fragment,
    dialog: Dialog?,
    show: Boolean
): Dialog? {
    return if (show) {
        // A dialog that is passed in but not showing is not reused; a new one replaces it.
        if (dialog?.isShowing == true) return dialog
        AlertDialog.Builder(fragment.requireContext()).apply {
            setView(fragment.layoutInflater.inflate(R.layout.metamap_location_fetching_dialog, null))
        }.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { it.show() }
    } else {
        // The same reference comes back after dismiss, so the caller can hand it to a later show
        // call.
        dialog?.dismiss()
        dialog
    }
}
