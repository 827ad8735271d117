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
     * Scoped to the activity, so these filters are shared with the transactions screen.
     */
    private val viewModel: TransactionsSharedViewModel by activityViewModels()

    private lateinit var binding: JalsadexFiltersFragmentBinding

    private var hasSelection = false

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JalsadexFiltersFragmentBinding.inflate(layoutInflater)

        onChangeColorChecked(binding.checkBoxLoad)
        onChangeColorChecked(binding.checkBoxPurchase)
        onChangeColorChecked(binding.checkBoxTransfer)
        onChangeColorChecked(binding.checkBoxAdvance)
        onChangeColorChecked(binding.checkBoxCommission)
        onChangeColorChecked(binding.checkBoxReverse)

        binding.checkBoxAdvance.setVisibleIf(isExtendedFiltersCountry())
        binding.checkBoxCommission.setVisibleIf(isExtendedFiltersCountry())
        binding.checkBoxReverse.setVisibleIf(isExtendedFiltersCountry())
        binding.checkBoxTransfer.setVisibleIf(isTransferCountry() || isSecondaryTransferCountry())

        viewModel.filterState.l("Filtros de movimientos")

        if (viewModel.selectedMonth != null) {
            // "MMMM" gives the full month name in the default locale. Only the first letter is
            // uppercased, so a month formatted as "march" is shown as "March - " followed by the
            // year.
            val sdf = SimpleDateFormat("MMMM")
            var m = sdf.format(viewModel.selectedMonth!!.time)
            // Guards m[0], which would throw on an empty string.
            if (m.isNotEmpty()) {
                m = m[0].toString().uppercase() + m.substring(1)
            }
            val month = "$m - ${viewModel.selectedMonth!!.get(Calendar.YEAR)}"
            binding.hint.text = month
        }

        // Builds the filter list in the fixed order the activeFilters observer reads back.
        binding.continueButton.setOnClickListener { view ->
            viewModel.pendingFilters.postValue(
                mutableListOf(
                    binding.checkBoxLoad.isChecked,
                    binding.checkBoxPurchase.isChecked,
                    binding.checkBoxTransfer.isChecked,
                    binding.checkBoxAdvance.isChecked,
                    binding.checkBoxCommission.isChecked,
                    binding.checkBoxReverse.isChecked,
                    binding.merchantNameEditText.text.toString().trim().lowercase()
                )
            )

            viewModel.activeFilters.postValue(viewModel.pendingFilters.value)


            // Trimmed and lowercased the same way as index 6 of the list, so both values match.
            val merchantName = binding.merchantNameEditText.text.toString().trim().lowercase()
            viewModel.merchantFilterName.postValue(merchantName)
            viewModel.status.postValue(Status.OPEN)
            view.findNavController().navigate(TransactionsFilterFragmentDirections.actionJalsadexTransactionsFilterFragmentToJalsadexTransactionsFragment())
        }

        // Keeps Load, Transfer and the merchant name, forces the other four boxes to false, and
        // leaves activeFilters as it was.
        binding.cancelButton.setOnClickListener { view ->
            viewModel.pendingFilters.postValue(
                mutableListOf(
                    binding.checkBoxLoad.isChecked,
                    false,
                    binding.checkBoxTransfer.isChecked,
                    false,
                    false,
                    false,
                    binding.merchantNameEditText.text.toString().trim().lowercase()
                )
            )
            viewModel.merchantFilterName.postValue(binding.merchantNameEditText.text.toString().trim().lowercase())
            viewModel.status.postValue(Status.OPEN)
            view.findNavController().navigate(TransactionsFilterFragmentDirections.actionJalsadexTransactionsFilterFragmentToJalsadexTransactionsFragment())
        }

        binding.btnArrowContainer.setOnClickListener {
            // Pops back to the transactions screen and keeps it on the stack, because inclusive is
            // false.
            findNavController().popBackStack(R.id.jalsadexTransactionsFragment, false)
        }

        val pendingFilters: MutableLiveData<MutableList<Any?>> = viewModel.pendingFilters
        val filters: MutableList<Any?>? = pendingFilters.value
        filters.toString()

        // Restores the saved filters only while the status is OPEN. The list layout must match
        // what the continue button posts: indices 0 to 5 are the checkbox booleans in the order
        // Load, Purchase, Transfer, Advance, Commission, Reverse, and index 6 is the merchant name
        // String. A different order or type makes these casts put values on the wrong boxes or
        // throw.
        viewModel.activeFilters.observe(viewLifecycleOwner) { activeFilters ->
            if(viewModel.status.value == Status.OPEN) {
                // With no active filters, only the borders are redrawn from each box's current
                // state and the merchant field is cleared. No checked-changed event fires here, so
                // the borders are set directly.
                if (activeFilters == null) {
                    hasSelection = false
                    updateCheckboxBackground(binding.checkBoxLoad)
                    updateCheckboxBackground(binding.checkBoxPurchase)
                    updateCheckboxBackground(binding.checkBoxTransfer)
                    updateCheckboxBackground(binding.checkBoxAdvance)
                    updateCheckboxBackground(binding.checkBoxCommission)
                    updateCheckboxBackground(binding.checkBoxReverse)
                    binding.merchantNameEditText.text = null
                } else {
                    hasSelection = true
                    binding.checkBoxLoad.isChecked = activeFilters[DEFAULT_INDEX] as Boolean
                    binding.checkBoxPurchase.isChecked = activeFilters[DEFAULT_INDEX + 1] as Boolean
                    binding.checkBoxTransfer.isChecked = activeFilters[DEFAULT_INDEX + 2] as Boolean
                    binding.checkBoxAdvance.isChecked = activeFilters[DEFAULT_INDEX + 3] as Boolean
                    binding.checkBoxCommission.isChecked =
                        activeFilters[DEFAULT_INDEX + 4] as Boolean
                    binding.checkBoxReverse.isChecked = activeFilters[DEFAULT_INDEX + 5] as Boolean
                    binding.merchantNameEditText.text = Editable.Factory.getInstance()
                        .newEditable(activeFilters[DEFAULT_INDEX + 6] as String)
                }
            }
        }

        viewModel.selectedProduct.observe(viewLifecycleOwner) {product ->
            binding.checkBoxTransfer.isEnabled = product.transferEnabled
            // A product without transfers also unchecks the box, so a disabled Transfer option
            // can't stay selected in the posted filters.
            if(!product.transferEnabled) {
                binding.checkBoxTransfer.isChecked = false
            }
        }

        return binding.root

    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView("Transactions Filter Screen"
            , TransactionsFilterFragment::class.java.simpleName)
        EventRegistrationSingleton.logScreenView("movements-filters"
            , "movements-filters")
    }

    fun updateCheckboxBackground(checkbox: PLXCheckbox) {
        if(checkbox.checked) {
            checkbox.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.checked_border)
        } else {
            checkbox.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.unchecked_border)
        }

    }
    /**
     * Keeps the border drawable in step with every later check change, including changes the
     * observer makes.
     */
    fun onChangeColorChecked(checkbox: PLXCheckbox) {
        checkbox.setOnCheckedChanged {
            if(it) {
                checkbox.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.checked_border)
            } else {
                checkbox.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.unchecked_border)
            }
        }
    }
}
