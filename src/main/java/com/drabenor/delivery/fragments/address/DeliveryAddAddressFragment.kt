/*
 * Collects a new delivery address from a form and passes it to the activity-scoped
 * DeliveryMainViewModel. While the view is being built, the fragment requests cities through
 * fetchToken. Each list that arrives on the cities LiveData fills a city spinner, and the chosen
 * City is kept in selectedCity. A single TextWatcher runs setButtonValidation after every edit, so
 * the add button's enabled state always matches the current field values. Pressing the button
 * sends the field texts and the city id to createAddress, while loadingView shows or hides a
 * shared transparent dialog.
 */
package com.drabenor.delivery.fragments.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drabenor.delivery.databinding.FragmentDeliveryAddAddressBinding
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.jalsadex.views.R
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse.City
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryAddAddressFragment : Hilt_DeliveryAddAddressFragment() {

    lateinit var binding: FragmentDeliveryAddAddressBinding

    lateinit var mainViewModel: DeliveryMainViewModel
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Created once per fragment instance, so every loadingView change and onStop shows or hides
     * this same dialog.
     */
    val loadingDialog = TransparentLoadScreenDialog()

    /**
     * Stays null until the spinner reports a selection, and is then passed to createAddress as a
     * null city id.
     */
    var selectedCity: City? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent and attachToRoot false, so the container decides the layout
        // params when it attaches the root.
        val view = layoutInflater.inflate(com.drabenor.delivery.R.layout.fragment_delivery_add_address, null, false)
        binding = FragmentDeliveryAddAddressBinding.bind(view)

        // Both view models are scoped to the activity, so this form shares state with the other
        // fragments of the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(DeliveryMainViewModel::class.java)

        sharedViewModel.setHeader(-1)

        mainViewModel.fetchToken(JalsadexConnectHelper.getInstance(requireContext()), "CITIES_ADDRESS")

        sharedViewModel.setHeader(
            0,
            getString(com.drabenor.delivery.R.string.add_address),
            true
        )

        binding.buttonAddAddress.setOnClickListener { onAddedButtonPressed() }

        // An added address takes the delivery screen back from this form (DeliveryMainFragment's observer).

        mainViewModel.cities.observe(viewLifecycleOwner) {
            binding.cityAddress.setSpinnerAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, it.map { it.nombre }))
            // A new adapter and listener are set on each emission, and the listener captures that
            // emission's list, so a later list replaces the earlier one.
            binding.cityAddress.setSpinnerSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedCity = it[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            })
        }

        mainViewModel.loadingView.observe(viewLifecycleOwner) {
            if (it) loadingDialog.showTransparentLoadDialog(parentFragmentManager) else loadingDialog.hide()
        }

        // notesAddress is left out of these watchers and out of the validation, so it is the only
        // optional field. The button is re-evaluated only after an edit, so until the first
        // keystroke it keeps the state set by the layout.
        binding.nameAddress.text.addTextChangedListener(textWatcher)
        binding.nameAddressStreet.text.addTextChangedListener(textWatcher)
        binding.numberStreet.text.addTextChangedListener(textWatcher)
        binding.typeAddress.text.addTextChangedListener(textWatcher)
        binding.referenceAddress.text.addTextChangedListener(textWatcher)
        binding.phoneAddress.text.addTextChangedListener(textWatcher)

        return binding.root
    }

    fun onAddedButtonPressed() {
        // The city is not part of the validation, so the button can be enabled while selectedCity
        // is still null.
        mainViewModel.createAddress(
            JalsadexConnectHelper.getInstance(requireContext()),
            selectedCity?.ciudadid,
            binding.nameAddressStreet.getText(),
            binding.numberStreet.getText(),
            binding.nameAddress.getText(),
            binding.notesAddress.text.toString(),
            binding.referenceAddress.getText(),
            binding.phoneAddress.getText()
        )
    }

    override fun onStop() {
        // Hides the dialog before the fragment stops, so it is not left on screen after leaving.
        loadingDialog.hide()
        super.onStop()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // A change in any watched field re-runs the check on all six fields.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            setButtonValidation()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // Enables the add button only when every required field is valid
    private fun setButtonValidation() {
        // && short-circuits, so the remaining fields are not validated once one fails.
        if (
            binding.nameAddress.validateInput() &&
            binding.nameAddressStreet.validateInput() &&
            binding.numberStreet.validateInput() &&
            binding.typeAddress.validateInput() &&
            binding.referenceAddress.validateInput() &&
            binding.phoneAddress.validateInput()
        ) {
            binding.buttonAddAddress.isEnabled = true
            // These drawables come from com.jalsadex.views.R, not from the delivery module's R
            // used for the layout and strings.
            binding.buttonAddAddress.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_style)
        } else {
            binding.buttonAddAddress.isEnabled = false
            binding.buttonAddAddress.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_style_disable)
        }
    }
}
