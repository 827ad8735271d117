/*
 * Shows a Google map for choosing a delivery location and centres it on the user's saved location
 * or, when none is stored, on a default coordinate pair taken from the cached home content entry.
 * onViewCreated finds the child SupportMapFragment in the mapCommerces container and requests the
 * map asynchronously, so all map setup waits for onMapReady. There the steps run in order: place
 * the camera, turn on the my-location layer if a location permission is granted, enable the UI
 * controls, then give the search button a click listener that holds the ready GoogleMap.
 */
package com.drabenor.delivery.fragments.address.enter_location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.drabenor.delivery.databinding.FragmentDeliveryMapBinding
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import app.ui.actions.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryMapFragment : Hilt_DeliveryMapFragment(), OnMapReadyCallback {

    /**
     * Scoped to the host activity, so the header set here is shared with the activity and its
     * other fragments.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    lateinit var binding: FragmentDeliveryMapBinding

    companion object {
        const val DEFAULT_FLAG = 0
        const val FROM_CART = "FROM_CART"
        const val IS_EDIT = "IS_EDIT"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // If the layout hosts nothing under this id, or hosts another fragment type, this cast
        // throws.
        val supportMapFragment = childFragmentManager.findFragmentById(
            binding.mapCommerces.id
        ) as SupportMapFragment

        supportMapFragment.getMapAsync(this)

        sharedViewModel.setHeader(
            DEFAULT_FLAG,
            resources.getString(com.jalsadex.views.R.string.my_location),
            true,
            false
        )

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onMapReady(map: GoogleMap) {
        // A saved location wins over the default and brings its own zoom level.
        val location = BrisavikUserPreferences(requireContext()).getLocation()
        if (location != null) {
            moveCameraToLocation(map, LatLng(location.lat, location.long), location.zoom)
        } else {
            val zoom = 16.0f
            val contentStackPreference = ContentStackPreferences(requireContext())
            val contentStackData = contentStackPreference.getHomeEntry()
            // If the home entry or its default-location field is null, the camera is not moved and
            // the map keeps its initial position.
            contentStackData?.store_locator_default_ubication?.let { defaultLocation ->
                try {
                    defaultLocation.replace(" ", "")
                    // Expects "lat,lng" text: "19.43,-99.13" splits into two parts, giving
                    // latitude 19.43 and longitude -99.13; fewer than two parts or non-numeric
                    // text throws and falls into the catch.
                    val latLngArray = defaultLocation.split(",")
                    val latitude = latLngArray[0].toDouble()
                    val longitude = latLngArray[1].toDouble()
                    moveCameraToLocation(map, LatLng(latitude, longitude), zoom)
                } catch (e: Exception) {
                    // Handle default location
                    moveCameraToLocation(map, LatLng(0.0, 0.0), zoom)
                }
            }
        }

        // Either fine or coarse permission is enough, and the map's my-location layer must not be
        // turned on without one of them.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = true
        }

        // These buttons are enabled whatever the permission result.
        map.uiSettings.isMyLocationButtonEnabled = true
        map.uiSettings.isZoomControlsEnabled = true

        // The search listener is attached only once the map is ready, so until then tapping the
        // button does nothing.
        binding?.let {
            val actionClickListener = ActionClickListener(
                1,
                map,
                this
            )
            it.btnSearch.setOnClickListener(
                actionClickListener
            )
        }
    }

    /**
     * moveCamera jumps straight to the target with no animation.
     */
    private fun moveCameraToLocation(googleMap: GoogleMap, latLng: LatLng, zoom: Float) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                latLng.latitude,
                latLng.longitude
            ), zoom
        )
        googleMap.moveCamera(cameraUpdate)
    }

}
