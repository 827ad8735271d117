/*
 * Shows online commerces in a horizontal carousel backed by an activity-scoped view model. On view
 * creation the skeleton placeholder is displayed, the carousel size is read from stored home
 * content, and a horizontal list with an initially empty adapter is attached. Item clicks and view
 * model updates both go to CommercesHorizontalOnlineCallback, told apart by the numbers 0 and 1.
 */
package com.brisavik.commerces.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.utils.error.NavigateContract
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.R
import com.brisavik.commerces.adapter.CommerceAdapterOnline
import com.brisavik.commerces.databinding.FragmentCommercesHorizontalOnlineBinding
import com.brisavik.commerces.viewmodels.CommercesOnlinePromotedViewModel
import com.brisavik.repository.preferences.ContentStackPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommercesHorizontalOnlineFragment : Hilt_CommercesHorizontalOnlineFragment(), NavigateContract {

    val viewModel: CommercesOnlinePromotedViewModel by activityViewModels()
    var carouselQuantity = 5
    companion object {
        const val defaultValue = 0
    }
    lateinit var binding: FragmentCommercesHorizontalOnlineBinding
    lateinit var adapter: CommerceAdapterOnline

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCommercesHorizontalOnlineBinding.inflate(layoutInflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.skeleton.show()
        binding.skeleton.showSkeleton()
        // Falls back to the current value when the home entry or its field is null, so with
        // nothing stored the quantity stays 5.
        carouselQuantity = requireContext().let { ContentStackPreferences(it).getHomeEntry()?.store_locator_online_quantity_carrousel }?: carouselQuantity
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        adapter = CommerceAdapterOnline(requireContext(), arrayListOf())
        binding.recyclerView.adapter = adapter

        adapter.onItemClick = { CommercesHorizontalOnlineCallback(this, 0)(it) }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.onlineLiveData.observe(viewLifecycleOwner) { CommercesHorizontalOnlineCallback(this, 1)(it) }
    }

    override fun canComeBack(): Boolean = true

}
