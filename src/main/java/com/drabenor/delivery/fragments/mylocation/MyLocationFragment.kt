/*
 * Shows a location form with a city spinner, a street number field and add, map and search
 * controls, backed by activity-scoped SharedViewModel and MyLocationViewModel. onViewCreated gets
 * both view models, sets the header, starts the location request, sets the initial button and
 * error state, and wires listeners. User input flows one way into the view model: city selection
 * and number typing write LiveData values. View model changes flow back through MyLocationCallback
 * observers, each told apart by an integer. Because the view model belongs to the activity, its
 * values outlive this fragment's view.
 */
package com.drabenor.delivery.fragments.mylocation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drabenor.delivery.databinding.FragmentMyLocationBinding
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.drabenor.delivery.viewmodels.mylocation.MyLocationViewModel
import com.jalsadex.ui.R
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse.City
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyLocationFragment : Hilt_MyLocationFragment() {

    lateinit var binding: FragmentMyLocationBinding
    /**
     * One dialog instance per fragment, created with the fragment and hidden in onStop.
     */
    val loadingDialog : TransparentLoadScreenDialog = TransparentLoadScreenDialog()
    lateinit var viewModel : MyLocationViewModel
    private lateinit var sharedViewModel : SharedViewModel
    companion object {}

    /**
     * Spinner positions index this list, so it must match the spinner's items in count and order.
     */
    var cities: ArrayList<City> = ArrayList()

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
        // Inflates with a null parent, so the container argument is not used and no parent layout
        // params are applied.
        binding = FragmentMyLocationBinding.bind(layoutInflater.inflate(com.drabenor.delivery.R.layout.fragment_my_location, null, false))
        return binding.root
    }

    override fun onStop() {
        // Hides the loading dialog before stopping so it does not stay up once the fragment leaves
        // the foreground.
        loadingDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize SharedViewModel
        sharedViewModel =
            ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        //Initialize localViewModel
        viewModel = ViewModelProvider(requireActivity())[MyLocationViewModel::class.java]

        sharedViewModel.setHeader(
            0,
            resources.getString(com.jalsadex.views.R.string.my_location),
            true,
            false,
        )
        // The request starts before observers are attached; LiveData hands the latest value to
        // each new observer, so an early result is still delivered.
        viewModel.getLocation(JalsadexConnectHelper.getInstance(requireContext()), 1)
        // Sets the initial state from whatever the activity-scoped view model already holds. It
        // also hides the search error and the map button.
        updateButtonState()
        updateSearchError(false)
        // Each click listener gets this fragment and a distinct integer, 0 to 2, one per control.
        binding.btnAdd.setOnClickListener(MyLocationClickListener(this, 0))
        binding.btnMap.setOnClickListener(MyLocationClickListener(this, 1))
        binding.searchWrapper.setOnClickListener(MyLocationClickListener(this, 2))

        binding.citySelect.setSpinnerSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Throws if position is past the end of cities, which happens when the spinner
                // holds more entries than the list.
                val selectedCity = cities[position]
                //if we do a new city selector we need to change the address to this city
                val currentCity = viewModel.selectedCityData.value
                // Example: current city id 3, new pick id 5 clears street and number. A first pick
                // (current null) or re-picking id 3 keeps them.
                if (currentCity != null && currentCity.ciudadid != selectedCity.ciudadid)
                {
                    viewModel.addressStreetData.value = ""
                    viewModel.addressNumber.value = ""
                }

                // Set after clearing, so selectedCityData observers already see the emptied
                // address.
                viewModel.selectedCityData.value = selectedCity
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
        binding.numberStreet.text.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Copies the field's full text on every keystroke, then recomputes the add button.
                viewModel.addressNumber.value = binding.numberStreet.getText()
                updateButtonState()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed.
        // Integers 0 to 6 tell the callback instances apart.
        viewModel.cities.observe(viewLifecycleOwner, MyLocationCallback(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, MyLocationCallback(this, 1))
        viewModel.error.observe(viewLifecycleOwner, MyLocationCallback(this, 2))
        viewModel.choicesData.observe(viewLifecycleOwner, MyLocationCallback(this, 3))
        viewModel.validation.observe(viewLifecycleOwner, MyLocationCallback(this, 4))
        viewModel.selectedCityData.observe(viewLifecycleOwner, MyLocationCallback(this, 5))
        viewModel.addressStreetData.observe(viewLifecycleOwner, MyLocationCallback(this, 6))
    }

    /**
     * orEmpty treats a null street as empty. Example: city set with street "" leaves add disabled;
     * city set with street "Main" enables it.
     */
    fun updateButtonState() {

        val selectedCity = viewModel.selectedCityData.value
        val addressStreet = viewModel.addressStreetData.value.orEmpty()


        if(selectedCity != null && addressStreet.isNotEmpty())
        {
            binding.btnAdd.isEnabled = true;
            binding.btnAdd.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.button_style);
        }
        else
        {
            binding.btnAdd.isEnabled = false;
            binding.btnAdd.background = ContextCompat.getDrawable(requireContext(),  com.jalsadex.views.R.drawable.button_style_disable);
        }

    }


    /**
     * Only the false branch touches btnMap, hiding it; the true branch leaves its visibility as
     * is.
     */
    fun updateSearchError(isVisible: Boolean) {
        if(isVisible) {
            binding.searchLocation.findViewById<ConstraintLayout>(R.id.containerInput).background =
                ContextCompat.getDrawable(
                    binding.searchLocation.context,
                    R.drawable.ic_ui_rectangle_stroke_primary_error
                )
            binding.searchError.show()
            binding.searchError.text = viewModel.lastAddress
        }
        else{
            binding.searchLocation.resetStroke()
            binding.searchError.hide()
            binding.btnMap.hide()
        }
    }
}
