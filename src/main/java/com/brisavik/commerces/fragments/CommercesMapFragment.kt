/*
 * Shows stores as clustered markers on a Google map and can swap a child screen (a store's detail,
 * a promotion list, or one a caller supplies) into the content container over the map.
 * onCreateView binds the views by hand, onViewCreated requests the map, and onMapReady does the
 * rest: it picks the start location, moves the camera, builds the cluster manager and starts
 * observing the activity-scoped view models. The shared location and filtered-list live data carry
 * state between this screen and the other fragments of the activity. The search button writes the
 * camera's target back into that location. canComeBack lets the host close a shown child screen
 * before leaving this one.
 */
package com.brisavik.commerces.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import com.design.system.components.button.PLXButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.clustering.ClusterManager
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.utils.extensions.hasPermissions
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.R
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.adapter.OwnIconRendered
import com.brisavik.commerces.classes.ListNav
import com.brisavik.commerces.databinding.FragmentCommerceMapBinding
import com.brisavik.commerces.domain.data.LatLng
import com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.repository.isFirstOnlinePromotedCountry
import com.brisavik.repository.isSecondOnlinePromotedCountry
import com.brisavik.repository.isThirdOnlinePromotedCountry
import com.brisavik.repository.isFourthOnlinePromotedCountry
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.repository.preferences.ContentStackPreferences
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements NavigateContract so the host can ask it, on back, whether to leave or only close the
 * child screen it shows.
 */
@AndroidEntryPoint
@SuppressLint("CutPasteId")
class CommercesMapFragment : Hilt_CommercesMapFragment(), OnMapReadyCallback, NavigateContract {
    companion object {
        private const val DEFAULT_ZERO = 0
    }

    /**
     * Set in onCreateView; every other method reads views through it, so none may run before the
     * view exists.
     */
    lateinit var binding: FragmentCommerceMapBinding
    /**
     * The child screen last created by showDetail or showMore; canComeBack casts it to
     * NavigateContract and asks whether it can be closed.
     */
    lateinit var navigateContract: Fragment
    /**
     * Created in onMapReady; the search button and the filtered-list observer both clear it, so
     * neither may act before the map is ready.
     */
    lateinit var clusterManager: ClusterManager<CommerceItem>
    lateinit var map: GoogleMap

    /**
     * Activity-scoped, so its location and filtered list are the same instances that other
     * fragments of the activity read and write.
     */
    val sharedViewModel: CommercesSharedViewModel by activityViewModels()
    private val promotedViewModel: CommercesOnlinePromotedViewModel by activityViewModels()

    /**
     * Returns true only when the fragment is added and the content container holds no child, which
     * lets the host go back. With a child shown it always returns false. If the child agrees to
     * close, the list, search button and map come back, the parent's app bar reappears and the
     * child is removed; otherwise the child keeps handling back.
     */
    override fun canComeBack(): Boolean {
        return if (isAdded) {
            val fragment = childFragmentManager.findFragmentById(binding.content.id)
            if (fragment != null) {
                if ((navigateContract as NavigateContract).canComeBack()) {
                    binding.listView.show()
                    binding.content.hide()
                    binding.btnSearch.show()
                    binding.mapCommerces.show()
                    (parentFragment as CommercesFragment).changeVisibilityAppBar(
                        true
                    )
                    childFragmentManager.commit {
                        remove(fragment)
                    }
                    false
                } else {
                    false
                }
            } else {
                true
            }
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root is not attached here; the fragment manager adds the
        // returned view.
        val view = layoutInflater.inflate(R.layout.fragment_commerce_map, null, false)

        // Every view of the layout is required; the first missing one aborts inflation.
        fun <T : View> requiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Only seven of these views reach the binding; the rest are looked up so that a layout
        // lacking them fails at once.
        val btnSearch: PLXButton = requiredView(R.id.btnSearch)
        val containerPromoted: FragmentContainerView =
            requiredView(R.id.containerPromoted)
        val content: FragmentContainerView = requiredView(R.id.content)
        val listImageView: AppCompatImageView = requiredView(R.id.listImageView)
        val listMapConstraintLayout: ConstraintLayout =
            requiredView(R.id.listMapConstraintLayout)
        val listTextView: AppCompatTextView = requiredView(R.id.listTextView)
        val listView: View = requiredView(R.id.listView)
        val mapCommerces: FragmentContainerView = requiredView(R.id.map_commerces)
        val mapImageView: AppCompatImageView = requiredView(R.id.mapImageView)
        val mapTextView: AppCompatTextView = requiredView(R.id.mapTextView)
        val mapView: View = requiredView(R.id.mapView)
        val pin: AppCompatImageView = requiredView(R.id.pin)
        val results: AppCompatTextView = requiredView(R.id.results)
        val resultsTXT: AppCompatTextView = requiredView(R.id.results_txt)

        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException.
        binding = FragmentCommerceMapBinding(
            view as ConstraintLayout,
            btnSearch,
            containerPromoted,
            content,
            listView,
            mapCommerces,
            resultsTXT
        )

        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Bottom padding keeps the controls and camera centre clear of the list panel: a panel 300
        // px high gives 500 px. The height is read now, so a panel not yet measured counts as 0
        // and leaves 200 px.
        googleMap.setPadding(0, 0, 0, binding.listView.height + 200)
        map.uiSettings.isZoomControlsEnabled = true

        val hasLocationPermission = hasPermissions(requireContext(), 
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Without location permission the start point comes from the home entry's default
        // location; if the entry or that field is null, the location stays as it was.
        if (!hasLocationPermission) {

            ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_default_ubication?.let {
                try {
                    it.replace(" ", "")
                    // Expects "latitude,longitude": "40.4,-3.7" gives LatLng(40.4, -3.7). A value
                    // with one part, or a part that is not a number, throws, and the catch falls
                    // back to 0.0, 0.0.
                    val latlon = it.split(",")

                    sharedViewModel.locationLiveData.value =
                        LatLng(latlon[0].toDouble(), latlon[1].toDouble())
                } catch (ex: Exception) {
                    sharedViewModel.locationLiveData.value = LatLng(0.0, 0.0)
                }
            }
        } else {
            map.isMyLocationEnabled = true
        }

        // Any drag or zoom shows the search button again, so the user can search the new area.
        map.setOnCameraMoveListener {
            binding.btnSearch.show()
        }

        // Runs after the fallback above, so without permission the camera opens on the default
        // location. The zoom is the home entry's map distance, else 10.
        sharedViewModel.locationLiveData.value?.let {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude),
                    ContentStackPreferences(requireContext()).getHomeEntry()?.store_locator_map_distance
                        ?.toFloat() ?: 10F
                )
            )
        }

        // Clears the markers at once and publishes the camera centre as the new location for
        // whatever observes it. clusterManager is assigned further down, but a click can only run
        // after this method returns on the main thread.
        binding.btnSearch.setOnClickListener {
            clusterManager.clearItems()

            it.hide()

            sharedViewModel.locationLiveData.value = LatLng(
                map.cameraPosition.target.latitude,
                map.cameraPosition.target.longitude
            )
        }

        clusterManager = ClusterManager(requireContext(), map)
        clusterManager.renderer = OwnIconRendered(requireContext(), map, clusterManager)

        // The cluster manager reclusters once the camera stops moving and handles marker taps.
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)

        // A null list is ignored. A non-empty list replaces the markers and reclusters them. An
        // empty one hides the list panel and the promoted container.
        sharedViewModel.filteredListLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                val commercesItems = response

                clusterManager.clearItems()
                if (commercesItems.isNotEmpty()) {
                    clusterManager.addItems(commercesItems)
                    clusterManager.cluster()
                } else {
                    binding.listView.hide()
                    binding.containerPromoted.hide()
                }
            }
        }

        // The results' count and the markers' tap (a store opens its detail, a cluster zooms in).
        sharedViewModel.filteredListLiveData.observe(viewLifecycleOwner) { it?.let { MapResultsHandler(this, 0)(it.toMutableList()) } }

        // Only in these countries.
        if (isFirstOnlinePromotedCountry() || isSecondOnlinePromotedCountry() ||
            isThirdOnlinePromotedCountry() || isFourthOnlinePromotedCountry()
        ) {
            // The promoted stores' carousel goes in the map's promoted container (MapResultsHandler 1).
            promotedViewModel.promotedLiveData.observe(viewLifecycleOwner) { it?.let { MapResultsHandler(this, 1)(it) } }
        }
    }

    /**
     * Logs the screen view on every resume, including each return from another screen.
     */
    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            "store-locator-map",
            "store-locator-map"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the list toggle hides it and shows the map. INVISIBLE rather than GONE keeps the
        // map's size and place in the layout while the list shows.
        binding.listView.setOnClickListener {
            if (binding.listView.isVisible) {
                binding.listView.hide()
                binding.mapCommerces.visibility = View.VISIBLE
            } else {
                binding.listView.show()
                binding.mapCommerces.visibility = View.INVISIBLE
            }
        }

        // The map fragment must sit in the layout's map container, or the cast throws; onMapReady
        // then runs once the map is ready.
        if (isAdded) {
            (childFragmentManager.findFragmentById(binding.mapCommerces.id) as SupportMapFragment).getMapAsync(
                this
            )
        }
    }

    /**
     * Stores the detail screen in navigateContract so canComeBack can ask it before closing;
     * unlike showFragment, this also hides the map.
     */
    fun showDetail(commerceItem: CommerceItem) {
        binding.content.show()
        binding.listView.hide()
        binding.btnSearch.hide()
        binding.mapCommerces.hide()

        navigateContract = CommercesDetailFragment.newInstance(commerceItem)
        (parentFragment as CommercesFragment).changeVisibilityAppBar(
            false
        )

        // The transaction runs only while the fragment is added, since its child fragment manager
        // needs a host.
        if (isAdded) {
            childFragmentManager.commit {
                replace(binding.content.id, navigateContract, null)
            }
        }
    }

    /**
     * Unlike showDetail, this leaves the map visible and does not set navigateContract; showMore
     * sets it before calling here.
     */
    fun showFragment(fragmentToShow: NavigateContract) {
        binding.listView.hide()
        binding.btnSearch.hide()
        binding.content.show()
        (parentFragment as CommercesFragment).changeVisibilityAppBar(
            false
        )

        if (isAdded) {
            childFragmentManager.commit {
                replace(
                    binding.content.id,
                    fragmentToShow as Fragment,
                    null
                )
            }
        }
    }

    /**
     * A promotions list opens the list screen with an empty first list. A single promotion opens
     * the list of its stores once their detail arrives.
     */
    fun showMore(
        promotions: List<CommercePromotedResponse.DataPromoted>? = null,
        promotion: CommercePromotedResponse.DataPromoted? = null
    ) {
        // ListNav receives an empty first list and the promotions as its second.
        promotions?.let { items ->
            navigateContract = CommercesPromotionListFragment.newInstance(
                ListNav(
                    arrayListOf(),
                    items
                )
            )

            showFragment(navigateContract as NavigateContract)
        }

        // Both branches can run in one call. Removing earlier observers first keeps repeated calls
        // from stacking handlers; the new handler then gets the current detail and each later one.
        if (promotion != null) {
            // MapResultsHandler 2: the stores of the promoted detail, in the hub list.
            promotedViewModel.promotedDetailLiveData.removeObservers(viewLifecycleOwner)
            promotedViewModel.promotedDetailLiveData.observe(viewLifecycleOwner) { MapResultsHandler(this, 2)(it) }
        }
    }
}
