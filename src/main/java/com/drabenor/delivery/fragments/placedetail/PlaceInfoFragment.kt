/*
 * Shows the details of a place received in the fragment arguments. onCreate reads the place, and
 * onCreateView fills the text fields, a child info container, the schedule list and the payment
 * method list from it. onViewCreated then requests the nested map asynchronously, and onMapReady
 * centres it on the place and adds a marker. If no place arrives, every place-specific step is
 * skipped and the views stay in their layout state. The fragment also listens to the child
 * container, handling back and comments clicks.
 */
package com.drabenor.delivery.fragments.placedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.DayOfWeekAdapter
import com.drabenor.delivery.adapters.PaymentMethodAdapter
import com.drabenor.delivery.classes.Day
import com.drabenor.delivery.databinding.FragmentPlaceInfoBinding
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jalsadex.views.setVisibleIf
import com.brisavik.repository.delivery.responses.placedetail.PayMethod
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.preferences.ContentStackPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceInfoFragment : Hilt_PlaceInfoFragment(), PlaceInfoContainerFragment.PlaceInfoContainerListener,
    OnMapReadyCallback {

    companion object {
        /**
         * Bundle key for the place, used when this fragment receives it and again when it forwards
         * the place to the comments screen.
         */
        const val PLACE_INFO = "PLACE_INFO"
    }

    lateinit var binding: FragmentPlaceInfoBinding
    /**
     * Stays null when the arguments are missing or lack the key; onCreateView and onMapReady then
     * do nothing place-specific.
     */
    var place: Place? = null
    /**
     * Assigned only in onMapReady, so it is null until the asynchronous map load finishes.
     */
    var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            place = it.getParcelable(PLACE_INFO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaceInfoBinding.inflate(layoutInflater)
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).setHeader(
            -1
        )
        place?.let {
            binding.txtDir.text = it.direccion
            binding.txtPhone.text = it.phone
            binding.txtBusiness.text = it.razonsocial
            binding.txtQualification.text = it.bromatologia
            // The rating row shows only when bromatologia is neither null nor empty.
            binding.qualificationContainer.setVisibleIf(!it.bromatologia.isNullOrEmpty())
            binding.btnOpened.setVisibleIf(it.status)
            // The info container is replaced each time the view is created, so returning to this
            // fragment does not stack duplicate children.
            childFragmentManager.commit {
                replace(
                    R.id.infoContainer,
                    PlaceInfoContainerFragment.newInstance(it, true, true)
                )
            }
            //Schedules
            val schedules = it.schedules
            val listDays = mutableListOf<Day>()
            val cadapter = DayOfWeekAdapter()
            cadapter.days = ArrayList()
            binding.listSchedules.adapter = cadapter
            binding.listSchedules.layoutManager = LinearLayoutManager(
                requireContext()
            )
            // Each schedule key must match a string resource name in this package, because it is
            // resolved by name into the label shown for that day. Days are listed in the map's
            // iteration order.
            if (schedules != null) for ((key, value) in schedules) {
                val dayString = resources.getString(
                    resources.getIdentifier(
                        key, "string",
                        requireContext().packageName
                    )
                )
                val day = Day(dayString, value)
                listDays.add(day)
            }
            cadapter.days.clear()
            cadapter.days.addAll(listDays)
            // The list is fully replaced above, so the whole data set is invalidated instead of a
            // range.
            cadapter.notifyDataSetChanged()

            //Payment Methods
            it.paymentMethods?.data?.let { payMethodList ->
                val methods = mutableListOf<PayMethod>()
                val padapter = PaymentMethodAdapter()
                // The adapter and layout manager are attached only when paymentMethods and its
                // data are non-null; otherwise the list has no adapter.
                padapter.items = methods
                binding.listPaymentMethods.adapter = padapter
                binding.listPaymentMethods.layoutManager = LinearLayoutManager(
                    requireContext()
                )
                padapter.items.clear()
                padapter.items.addAll(payMethodList)
                padapter.notifyDataSetChanged()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is a nested fragment, so it is looked up in childFragmentManager by the map
        // container's id.
        val mapFragment =
            childFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment
        // onMapReady runs later, after the map finishes loading; until then googleMap stays null.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        // Zoom controls and both camera listeners are set up even when the place has no
        // coordinates.
        googleMap = map.apply {
            uiSettings.isZoomControlsEnabled = true
            setOnCameraMoveStartedListener(
                androidx.camera.camera2.internal.compat.workaround.SwitchingResolver(this@PlaceInfoFragment, 6)
            )
            setOnCameraIdleListener(PlaceInfoCameraIdleListener(this@PlaceInfoFragment))
        }
        place?.let {
            if (it.lat.isNotEmpty() && it.lng.isNotEmpty()) {
                val latLng = LatLng(it.lat.toDouble(), it.lng.toDouble())
                val modelContent =
                    ContentStackPreferences(requireContext()).getHomeEntry()
                // The zoom comes from the stored home entry and falls back to 10 when the entry or
                // field is null; for example, a stored 14 gives zoom 14f.
                val mapDistance = modelContent?.store_locator_map_distance
                    ?.toFloat() ?: 10f
                val position = CameraUpdateFactory.newLatLngZoom(latLng, mapDistance)
                map.moveCamera(position)
                val markerOptions = MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            com.jalsadex.views.R.drawable.selected_pin
                        )
                    )
                map.addMarker(markerOptions)
            }
        }
    }

    override fun onBackButtonClick() {
        requireActivity().onBackPressed()
    }

    /**
     * Favorite clicks from the container are ignored on this screen.
     */
    override fun onFavoriteButtonClick(place: Place) {
    }

    /**
     * Forwards the place given by the container, under the same PLACE_INFO key, to the comments
     * screen.
     */
    override fun onCommetsButtonClick(place: Place) {
        Navigation.findNavController(requireView())
            .navigate(
                R.id.action_placeInfoFragment_to_placeCommentsFragment,
                bundleOf(PLACE_INFO to place)
            )
    }
}
