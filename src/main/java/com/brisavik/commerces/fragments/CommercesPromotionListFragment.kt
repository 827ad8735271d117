/*
 * Shows promoted commerces and, on a tap, asks an activity-scoped view model for that store's
 * detail around the location held in the shared view model. The detail comes back through
 * promotedDetailLiveData, and the observer shows it as a child fragment in the content area.
 * navigateContract keeps that child so back handling can ask it first. Closing the detail clears
 * the LiveData and restores the app bar, the empty view and the list, all of which
 * handlePromotedCommerceDetails and onViewCreated changed.
 */
package com.brisavik.commerces.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.adapter.CommerceAdapterContainerPromoted
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.classes.ListNav
import com.brisavik.commerces.databinding.FragmentCommercePromotionsListBinding
import com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommercesPromotionListFragment() : Hilt_CommercesPromotionListFragment(), NavigateContract {
    private lateinit var commerce: ListNav
    lateinit var binding: FragmentCommercePromotionsListBinding
    private lateinit var commerceAdapter: CommerceAdapterContainerPromoted
    /**
     * Scoped to the activity, so its detail LiveData outlives this fragment and keeps its last
     * value between views.
     */
    val onlinePromotedViewModel by activityViewModels<CommercesOnlinePromotedViewModel>()
    val sharedViewModel by activityViewModels<CommercesSharedViewModel>()
    /**
     * Assigned only in handlePromotedCommerceDetails; canComeBack reads it only after finding a
     * child in content, which only that method puts there.
     */
    lateinit var navigateContract: NavigateContract

    companion object {
        fun newInstance(commerce: ListNav): CommercesPromotionListFragment {
            val fragment = CommercesPromotionListFragment()
            val args = Bundle()
            args.putSerializable("commerce", commerce)
            // The type is stored as null; onCreate reads it but keeps nothing.
            args.putString("type", null)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * With a child open, it first asks the detail; if the detail agrees, it restores the list,
     * clears the detail value, removes the child and returns false; otherwise it returns the
     * detail's answer from a second call. It returns true when no child is open.
     */
    override fun canComeBack(): Boolean {
        (childFragmentManager.findFragmentById(binding.content.id))?.let {
            if (navigateContract.canComeBack()) {
                binding.let {
                    it.appbar.show()
                    it.empty.hide()
                    it.scroll.show()
                    it.content.hide()
                    // Without this reset, LiveData would hand the old detail to a new observer and
                    // reopen it.
                    onlinePromotedViewModel.promotedDetailLiveData.value = null
                }
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
                return false
            } else {
                return navigateContract.canComeBack()
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            commerce = it.getSerializable("commerce") as ListNav
            it.getString("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCommercePromotionsListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Logged on every resume, so coming back from the background counts as another view.
     */
    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView("Promoted Commerces Screen",
            "Promoted Commerces Screen")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appbar.show()
            appbar.back.setOnClickListener {
                if (canComeBack()) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
            empty.hide()
            // A null promotion list gives an empty adapter, and null entries are dropped.
            commerce.listPromotion.orEmpty().let {
                commerceAdapter = CommerceAdapterContainerPromoted(requireContext(), it.filterNotNull())
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = commerceAdapter
            commerceAdapter.onItemClick = { commerce ->
                commerce.let {
                    // If no location is known yet, the tap does nothing; 300 is passed to the
                    // fetch unchanged.
                    sharedViewModel.locationLiveData.value?.let { location ->
                        onlinePromotedViewModel.fetchCommercesPromotedDetail(location, 300, it.affiliate_stores.affiliate_id)
                    }
                }
            }

            // Tied to viewLifecycleOwner, so the observer goes away with the view; only the first
            // item of a result is shown, and null or empty results are ignored.
            onlinePromotedViewModel.promotedDetailLiveData.observe(viewLifecycleOwner) { map ->
                map?.firstOrNull()?.let {
                    handlePromotedCommerceDetails(it)
                }
            }
        }
    }

    /**
     * Swaps the list for the content area and shows the store that the promoted detail returned.
     */
    private fun handlePromotedCommerceDetails(commerce: CommerceItem) {
        // The app bar is hidden here, unlike in the hub list, and only canComeBack shows it again.
        binding.appbar.hide()
        binding.scroll.hide()
        binding.content.show()
        navigateContract = CommercesDetailFragment.newInstance(commerce)
        childFragmentManager.beginTransaction()
            .replace(binding.content.id, navigateContract as androidx.fragment.app.Fragment)
            .commit()
    }
}
