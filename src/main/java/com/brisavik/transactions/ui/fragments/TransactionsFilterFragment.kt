/*
 * Builds the transaction filter screen on top of a view model shared with the host activity. It
 * inflates the binding, makes each type checkbox swap its border drawable when toggled, and shows
 * only the checkboxes the current country allows. It also writes a title into the shared state and
 * shows the selected month as a capitalized month name plus year. Continue, cancel and date taps
 * go to FilterClickListener with codes 0, 1 and 2. Active filters and the selected product are
 * passed to FilterStateHandler with codes 0 and 1.
 */
package com.brisavik.transactions.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.design.system.components.selection.PLXCheckbox
import com.jalsadex.views.setVisibleIf
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.repository.isExtendedFiltersCountry
import com.brisavik.repository.isSecondaryTransferCountry
import com.brisavik.repository.isTransferCountry
import com.brisavik.transactions.R
import com.brisavik.transactions.databinding.JalsadexFiltersFragmentBinding
import com.brisavik.transactions.viewmodel.TransactionsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class TransactionsFilterFragment : Hilt_TransactionsFilterFragment() {
    /**
     * Scoped to the activity, so other fragments in the same activity read and write this same
     * filter state.
     */
    val sharedViewModel: TransactionsSharedViewModel by activityViewModels()

    lateinit var binding: JalsadexFiltersFragmentBinding

    var hasSelection = false

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JalsadexFiltersFragmentBinding.inflate(layoutInflater)

        // These listeners react only to later toggles; none of them sets a border for the
        // checkbox's current state.
        onChangeColorChecked(binding.checkBoxLoad)
        onChangeColorChecked(binding.checkBoxPurchase)
        onChangeColorChecked(binding.checkBoxTransfer)
        onChangeColorChecked(binding.checkBoxAdvance)
        onChangeColorChecked(binding.checkBoxCommission)
        onChangeColorChecked(binding.checkBoxReverse)

        // Advance, commission and reverse share one country check, while transfer appears for
        // either transfer country kind.
        binding.checkBoxAdvance.setVisibleIf(isExtendedFiltersCountry())
        binding.checkBoxCommission.setVisibleIf(isExtendedFiltersCountry())
        binding.checkBoxReverse.setVisibleIf(isExtendedFiltersCountry())
        binding.checkBoxTransfer.setVisibleIf(isTransferCountry() || isSecondaryTransferCountry())

        // Reassigned every time the view is created, so the shared title is reset whenever this
        // screen opens.
        sharedViewModel.filterState.value = "Filtros de movimientos"

        if (sharedViewModel.selectedMonth != null) {
            // The month name comes from the default locale; a name such as "marzo" becomes "Marzo
            // - " followed by the year from the same Calendar.
            val sdf = SimpleDateFormat("MMMM")
            var m = sdf.format(sharedViewModel.selectedMonth!!.time)
            // This guard keeps m[0] from throwing on an empty formatted string.
            if (m.isNotEmpty()) {
                m = m[0].toString().uppercase() + m.substring(1)
            }
            val month = "$m - ${sharedViewModel.selectedMonth!!.get(Calendar.YEAR)}"
            binding.hint.text = month
        }

        binding.continueButton.setOnClickListener(FilterClickListener(this, 0))
        binding.cancelButton.setOnClickListener(FilterClickListener(this, 1))
        binding.dateContainer.setOnClickListener(FilterClickListener(this, 2))

        binding.btnArrowContainer.setOnClickListener {
            // Passing false keeps the hub itself on the back stack and removes only the screens
            // above it.
            findNavController().popBackStack(R.id.transactionsHubFragment, false)
        }

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed,
        // and each emission builds a new handler.
        sharedViewModel.activeFilters.observe(viewLifecycleOwner) { FilterStateHandler(this, 0)(it) }
        sharedViewModel.selectedProduct.observe(viewLifecycleOwner) { FilterStateHandler(this, 1)(it) }

        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Two screen views are logged on every resume, under a class-based name and under a fixed
        // tag.
        EventRegistrationSingleton.logScreenView("Transactions Filter Screen"
            , TransactionsFilterFragment::class.java.simpleName)
        EventRegistrationSingleton.logScreenView("movements-filters"
            , "movements-filters")
    }

    /**
     * Maps the checkbox's current checked flag to the same two drawables the change listener uses.
     */
    fun updateCheckboxBackground(checkbox: PLXCheckbox) {
        if(checkbox.checked) {
            checkbox.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.checked_border)
        } else {
            checkbox.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.unchecked_border)
        }

    }
    /**
     * The callback calls requireContext when it fires, which throws if the fragment is no longer
     * attached.
     */
    fun onChangeColorChecked(checkbox: PLXCheckbox) {
        checkbox.setOnCheckedChanged(object : PLXCheckbox.Listener {
            override fun onCheckedChanged(isChecked: Boolean) {
            if(isChecked) {
                checkbox.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.checked_border)
            } else {
                checkbox.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.unchecked_border)
            }
        }
        })
    }
}
