/*
 * Lets the user search for a street address and pick one from a list of suggestions. Each query
 * goes into MyLocationViewModel's street and triggers getLocation; the suggestions and loading
 * LiveData then refill the list and show or hide a progress view. Tapping a suggestion stores it
 * in addressStreetData, empties the list and goes back. The view models come from the activity, so
 * the chosen address stays readable after this fragment closes.
 */
package com.drabenor.delivery.fragments.mylocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabenor.delivery.adapters.mylocation.AutoCompleteAddressAdapter
import com.drabenor.delivery.databinding.FragmentAutocompleteAddressBinding
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.mylocation.MyLocationViewModel
import com.brisavik.consumers.auth.JalsadexConnectHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutocompleteAddressFragment : Hilt_AutocompleteAddressFragment() {

    lateinit var binding: FragmentAutocompleteAddressBinding
    lateinit var viewModel: MyLocationViewModel
    /**
     * Assigned in onCreateView before any list row exists, so the click listener can read it
     * safely.
     */
    lateinit var autoCompleteAddressAdapter: AutoCompleteAddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutocompleteAddressBinding.inflate(layoutInflater)
        val sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Scoped to the activity rather than the fragment, so the screen that opened this one
        // reads the same instance.
        viewModel = ViewModelProvider(requireActivity())[MyLocationViewModel::class.java]

        val adapterListener = object : AutoCompleteAddressAdapter.AutoCompleteAddressListener {
            override fun onAddressClicked(address: String) {
                viewModel.addressStreetData.value = address
                val addresses = autoCompleteAddressAdapter.addresses
                // Empties the adapter's current list in place so no stale rows remain before
                // leaving.
                addresses.clear()
                addresses.addAll(mutableListOf())
                autoCompleteAddressAdapter.notifyDataSetChanged()
                // Leaves this screen once the address is stored, handing control back to the
                // previous screen.
                requireActivity().onBackPressed()
            }
        }

        autoCompleteAddressAdapter = AutoCompleteAddressAdapter()
        autoCompleteAddressAdapter.apply {
            this.addresses = mutableListOf()
            this.listener = adapterListener
        }

        binding.addresses.layoutManager = LinearLayoutManager(requireActivity())
        binding.addresses.adapter = autoCompleteAddressAdapter

        // onSearchListener is created with the fragment, so it already exists when the view is
        // built here.
        binding.autoComplete.setOnQueryTextListener(onSearchListener)

        // Each emission replaces the adapter's list with a new mutable copy and redraws every row.
        viewModel.suggestions.observe(viewLifecycleOwner) {
            autoCompleteAddressAdapter.addresses = it.toMutableList()
            autoCompleteAddressAdapter.notifyDataSetChanged()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
            }
        }
        return binding.root
    }

    /**
     * Both submit and each keystroke go through performSearch, and returning true marks the event
     * as handled.
     */
    private val onSearchListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            performSearch(query)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            performSearch(newText)
            return true
        }

        // Searches once more than two characters are typed, or when the query is cleared
        private fun performSearch(query: String) {
            // For example, "ab" (length 2) is ignored, while "abc" or a cleared field starts a
            // lookup.
            if (query.length > 2 || query.isEmpty()) {
                viewModel.street.value = query
                viewModel.getLocation(
                    JalsadexConnectHelper.getInstance(requireContext()),
                    action = 2
                )
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteAddressFragment()
    }
}
