/*
 * Hosts the list and the map of commerces as two child fragments in sibling containers and toggles
 * which container is visible. On view creation it places both children, shows the list and
 * subscribes to the activity-scoped shared view model. It then starts a location fetch and an
 * access-token request whose token feeds the filter load. Searches and reloads go back through the
 * same view model via getStores and loadCommerces.
 */
package com.brisavik.commerces.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.databinding.FragmentCommercesBinding
import com.brisavik.commerces.domain.data.LatLng
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialog
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * The store locator tab: the list and the map of the commerces around the user, side by side in
 * two containers of which one shows at a time.
 */
@AndroidEntryPoint
class CommercesFragment : Hilt_CommercesFragment(), NavigateContract {

    enum class CommerceFragmentSelected { LIST, MAP }

    /**
     * Set in onCreateView and never cleared, so reading it before the first view exists throws,
     * and after onDestroyView it still points at the old views.
     */
    lateinit var binding: FragmentCommercesBinding
    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view.
     */
    val sharedViewModel: CommercesSharedViewModel by activityViewModels()
    var deeplinkUri: Uri? = null
    var cachedCommerces: List<CommerceItem>? = null
    /**
     * Created on first access with requireContext, so that access must happen while attached; the
     * same dialog is then kept across view recreations.
     */
    val generalErrorDialog by lazy { GeneralErrorDialog(requireContext(), null) }

    override fun canComeBack() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommercesBinding.inflate(inflater, container, false)
        // Re-read on every view creation from the activity's intent; null when the intent has no
        // deeplink extra.
        deeplinkUri = requireActivity().intent.getStringExtra("deeplink")?.let { Uri.parse(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list fragment goes before the map fragment.
        placeFragment(CommercesListFragment(), binding.listContainer.id)
        // Runs on each onViewCreated, and replace swaps out whatever fragment the container
        // already holds, so a restored child gives way to a fresh one. commit applies the change
        // later, not before this call returns.
        placeFragment(CommercesMapFragment(), binding.mapContainer.id)
        changeFragment(CommerceFragmentSelected.LIST)
        // Each stream gets a CommercesFragmentCallback built with this fragment and its own index
        // from 0 to 6. The first four pass null values on, while the last three skip them through
        // let. Every observer ends with the view's lifecycle.
        sharedViewModel.alertDialogLiveData.observe(viewLifecycleOwner) { CommercesFragmentCallback(this, 0)(it) }
        sharedViewModel.locationLiveData.observe(viewLifecycleOwner) { CommercesFragmentCallback(this, 1)(it) }
        sharedViewModel.commercesLiveData.observe(viewLifecycleOwner) { CommercesFragmentCallback(this, 2)(it) }
        sharedViewModel.filteredListLiveData.observe(viewLifecycleOwner) { CommercesFragmentCallback(this, 3)(it) }
        sharedViewModel.loadingLiveData.observe(viewLifecycleOwner) { it?.let { failed -> CommercesFragmentCallback(this, 4)(failed) } }
        sharedViewModel.errorLiveData.observe(viewLifecycleOwner) { it?.let { error -> CommercesFragmentCallback(this, 5)(error) } }
        sharedViewModel.storeChangeLoadingLiveData.observe(viewLifecycleOwner) { it?.let { loading -> CommercesFragmentCallback(this, 6)(loading) } }
        sharedViewModel.fetchLocation(null)
        // The filter options (products, categories, payment methods) need the session token.
        JalsadexConnectHelper.getInstance(requireContext()).getValidAccessToken(object : ConnectCallback {
            override fun onConnectSuccess(token: String?) = sharedViewModel.getTokenAndCommercesFilter(token)
            // A failed token request is ignored, so the filter options are not loaded for this
            // view.
            override fun onConnectError(code: String?, message: String?) {}
        })
    }


    fun placeFragment(fragment: Fragment, containerId: Int) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    fun showSkeleton() = binding.skeleton.show()

    fun changeVisibilityAppBar(visible: Boolean) {
        binding.appBar.root.isVisible = visible
    }

    fun changeFragment(selected: CommerceFragmentSelected) {
        // Exactly one container is visible for either value; the hidden child stays attached, and
        // only its container is GONE.
        binding.listContainer.isVisible = selected == CommerceFragmentSelected.LIST
        binding.mapContainer.isVisible = selected == CommerceFragmentSelected.MAP
    }

    fun loadCommerces(latLng: LatLng, limit: Int) = sharedViewModel.fetchCommerces(latLng, limit)

    /** Searches the commerces around the last known location again, with the given text. */
    fun getStores(text: String) {
        sharedViewModel.searchText.value = text
        // With no location yet, the search text is stored but nothing is fetched; otherwise
        // commerces are reloaded around that point with a limit of 100.
        sharedViewModel.locationLiveData.value?.let { loadCommerces(it, 100) }
    }
}
