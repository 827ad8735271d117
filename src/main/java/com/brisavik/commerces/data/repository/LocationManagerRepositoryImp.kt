/*
 * Finds the device position for a LocationCallback. It prefers the fused provider's last known
 * location and falls back to a default coordinate stored in preferences. fetchLocation first
 * checks the location permissions and that GPS is on; if either check fails it asks the callback
 * to show an alert and then reports an error. Lookup results arrive asynchronously through the
 * Play services task listeners.
 */
package com.brisavik.commerces.data.repository

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.jalsadex.utils.extensions.hasPermissions
import com.brisavik.commerces.domain.data.AlertDialogBrisavikData
import com.brisavik.commerces.domain.data.LatLng
import com.brisavik.commerces.domain.repository.LocationCallback
import com.brisavik.commerces.domain.repository.LocationManagerRepository
import com.brisavik.repository.preferences.ContentStackPreferences
import com.jalsadex.views.R

@SuppressLint()
class LocationManagerRepositoryImp(
    private val context: Context,
    private val locationManager: LocationManager,
    private val fusedLocationClientGoogle: FusedLocationProviderClient
) : LocationManagerRepository {

    @SuppressLint("MissingPermission")
    override fun fetchLocation(viewModel: LocationCallback) {

        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Both the permission check and the GPS provider check must pass; a device with only
        // network location is treated as disabled.
        if (hasPermissions(context, *permissions) && locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            fusedLocationClientGoogle.lastLocation
                .addOnSuccessListener { location: Location? ->
                    location?.let {
                        val latLng = com.brisavik.commerces.domain.data.LatLng(
                            location.latitude,
                            location.longitude
                        )
                        viewModel.onLocationFound(latLng)
                    } ?: loadDefaultLocation(viewModel)
                }.addOnFailureListener { e: Exception ->
                    Log.d("Exception getLocation", e.message.toString())
                    loadDefaultLocation(viewModel) // Fallback to default location
                }
        } else {
            // The alert is sent before onError, so the callback receives both, in that order.
            showLocationDisabledDialog(viewModel)
            viewModel.onError()
        }
    }

    fun loadDefaultLocation(callback: LocationCallback) {

        val defaultLocation = ContentStackPreferences(context).getHomeEntry()?.store_locator_default_ubication
        // With no stored home entry or default value there is nothing to fall back to.
        if (defaultLocation == null) {
            callback.onError()
        } else {
            try {
                // Expects "lat,lng". For example, "19.4, -99.1" becomes "19.4,-99.1" and then 19.4
                // and -99.1. Parts after the second are ignored; a missing part or non-numeric
                // text throws and is reported below as onError.
                val locationParts = defaultLocation.replace(" ", "").split(",")

                callback.onLocationFound(
                    LatLng(
                        locationParts[0].toDouble(),
                        locationParts[1].toDouble()
                    )
                )
            } catch (e: Exception) {
                callback.onError()
            }

        }
    }

    fun showLocationDisabledDialog(callback: LocationCallback) {

        callback.showAlert(
            AlertDialogBrisavikData(
                context.getString(R.string.active_location),
                context.getString(R.string.active_location_description),
                R.drawable.ic_error_generic
            )
        )
    }
}
