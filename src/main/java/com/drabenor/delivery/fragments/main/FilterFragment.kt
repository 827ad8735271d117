/*
 * Shows categories in a two-column grid whose item taps open the delivery home screen filtered by
 * the tapped item's name. The location and title view models are scoped to the activity and shared
 * with other fragments, while the filter view model belongs to this fragment. Location, loading
 * and category updates are observed in onCreateView through FilterFragmentObserver, tagged 0, 1
 * and 2, for as long as the view lives.
 */
package com.drabenor.delivery.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.HomeAdapter
import com.drabenor.delivery.databinding.FragmentCategoryFilterBinding
import com.drabenor.delivery.viewmodels.main.CategoryFilterViewModel
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.brisavik.repository.delivery.responses.placedetail.Place
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment() {

	/**
	 * These lateinit fields are assigned only in onCreateView, so reading them earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: FragmentCategoryFilterBinding
	lateinit var mainViewModel: DeliveryMainViewModel
	lateinit var adapter: HomeAdapter
	lateinit var sharedViewModel: SharedViewModel

	/**
	 * Scoped to this fragment by viewModels(), so unlike the activity-scoped models it is not
	 * shared with other fragments.
	 */
	val categoryFilterViewModel: CategoryFilterViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			it.getString(ARG_PARAM1)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentCategoryFilterBinding.inflate(layoutInflater)
		// Taking these from requireActivity() returns the same instances other fragments of the
		// activity get.
		mainViewModel = ViewModelProvider(requireActivity()).get(DeliveryMainViewModel::class.java)
		sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

		val listener = object : HomeAdapter.HomeAdapterListener {
			override fun onStoreClick(position: Int, place: Place) {}

			override fun onFavoriteClick(place: Place) {
				// Passes the place name under CATEGORY_FILTER; requireView() throws if this runs
				// when the fragment has no view.
				Navigation.findNavController(requireView()).navigate(
					R.id.deliveryHomeFragment,
					bundleOf(DeliveryHomeFragment.CATEGORY_FILTER to place.name)
				)
			}
		}
		// The adapter starts with an empty list.
		adapter = HomeAdapter(arrayListOf(), listener)

		// The span count of 2 gives two items per row.
		binding.categoriesList.layoutManager = GridLayoutManager(requireContext(), 2)
		binding.categoriesList.adapter = adapter

		// Sets the title on tab DEFAULT_TAB (0) to the filters string from the views module.
		sharedViewModel.setTitle(DEFAULT_TAB, resources.getString(com.jalsadex.views.R.string.filters), true)

		/**
		 * Location Observer
		 * */
		mainViewModel.userLocation.observe(viewLifecycleOwner, FilterFragmentObserver(this, 0))
		/**
		 * Loading Observer
		 * */
		categoryFilterViewModel.loading.observe(viewLifecycleOwner, FilterFragmentObserver(this, 1))
		/**
		 * Categories Observer
		 * */
		categoryFilterViewModel.categories.observe(viewLifecycleOwner, FilterFragmentObserver(this, 2))

		return binding.root
	}

	companion object {
		private const val ARG_PARAM1 = "param1"
		private const val DEFAULT_TAB = 0

	}
}
