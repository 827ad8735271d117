/*
 * Lists the neighborhood choices held in the activity-scoped location view model, lets the user
 * pick one, and saves its coordinates as the delivery location before going home. Both view models
 * come from the activity, so the choices produced on the location screen are visible here. Tapping
 * a row stores it in selectedChoice and restyles the select button. Pressing select writes the
 * preference and navigates, and the map button opens the delivery map instead.
 */
package com.drabenor.delivery.fragments.mylocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabenor.delivery.adapters.mylocation.NeighbordhoodAdapter
import com.drabenor.delivery.databinding.FragmentNeighborhoodBinding
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.mylocation.MyLocationViewModel
import com.jalsadex.views.R
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.address.LocationDelivery
import com.brisavik.repository.delivery.responses.mylocation.Choice
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_NeighborhoodFragment as the superclass, which lets this fragment receive
 * injected dependencies.
 */
@AndroidEntryPoint
class NeighborhoodFragment : Hilt_NeighborhoodFragment() {

    companion object {}

    lateinit var binding: FragmentNeighborhoodBinding
    lateinit var viewModel: MyLocationViewModel
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * It is kept so that the choices observer can replace the list after the adapter is created.
     */
    var neighborhoodAdapter: NeighbordhoodAdapter? = null
    /**
     * It stays null until a row is tapped, and while it is null the select button does nothing.
     */
    var selectedChoice: Choice? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This inflates with the fragment's own layoutInflater, not the passed inflater, and does
        // not attach to the container.
        binding = FragmentNeighborhoodBinding.inflate(layoutInflater)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Because it is scoped to the activity, this is the same instance the location screen
        // filled, including choicesData.
        viewModel = ViewModelProvider(requireActivity()).get(MyLocationViewModel::class.java)
        // The list starts empty, and the observer below supplies the real choices.
        val choices = arrayListOf<Choice>()

        neighborhoodAdapter = NeighbordhoodAdapter().apply {
            this.choices = choices
            listener = object : NeighbordhoodAdapter.NeighbordhoodListener {
                override fun onChoiceSelected(item: Choice) {
                    selectedChoice = item
                    validateAddNeighborhood()
                }

            }
        }
        binding.neighborhoodList.adapter = neighborhoodAdapter
        binding.neighborhoodList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        sharedViewModel.setHeader(0, resources.getString(R.string.my_location), true, false)
        binding.title.show()
        viewModel.choicesData.observe(viewLifecycleOwner) {
            // A null emission becomes an empty list, and each emission replaces the adapter's
            // choices.
            neighborhoodAdapter?.choices = it.orEmpty()
        }
        binding.btnSelect.setOnClickListener{
            selectedChoice?.let {
                BrisavikUserPreferences(requireContext()).setLocation(
                    LocationDelivery(it.lat.toDouble(),it.lng.toDouble())
                )
                findNavController().navigate(com.drabenor.delivery.R.id.deliveryHomeFragment)

            }
        }
        binding.btnMap.setOnClickListener {
            findNavController().navigate(
                com.drabenor.delivery.R.id.deliveryMapFragment
            )
        }
        return binding.root
    }

    /**
     * Enables the button and swaps its drawable to match whether a choice exists. Its only caller
     * is the row listener, which sets a choice first, so the else branch does not run from there.
     */
    private fun validateAddNeighborhood() {
        if (selectedChoice != null) {
            binding.btnSelect.isEnabled = true
            binding.btnSelect.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_style
                )
        } else {
            binding.btnSelect.isEnabled = false
            binding.btnSelect.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_style_disable
                )

        }
    }
}
