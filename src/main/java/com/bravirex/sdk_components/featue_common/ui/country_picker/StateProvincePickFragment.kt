/*
 * Shows a searchable list of US states or Canadian provinces for the country passed in its
 * arguments, and hands the picked name back through an activity-scoped view model. When the view
 * is created, it starts collecting the view model's state and asks it to load names for the
 * country. It then wires search typing to filtering and item taps to selection. Only ItemsReady
 * states reach the list, and a tap records the name and pops this screen.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.showKeyboard

class StateProvincePickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName: String = "countryPick"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentCountryPickBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the activity, so the selection it records outlives this fragment after
     * popBackStack.
     */
    private val stateProvincePickViewModel: StateProvincePickViewModel by activityViewModel()
    /**
     * Read lazily from arguments built by createArgs; a null country leads to an empty list.
     */
    private val country: Country? by lazy { requireArguments().getParcelable(ARG_COUNTRY_KEY) }
    private val title: String by lazy {
        // Code "US" picks the state label; any other code, including "CA" or a null country, gets
        // the province label.
        if (country?.code == "US") {
            requireContext().getString(R.string.metamap_label_select_state_of_document)
        } else {
            requireContext().getString(R.string.metamap_label_select_province)
        }
    }
    private val adapter = ItemPickAdapter<String>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            stateProvincePickViewModel.state.collect {
                if (it is StateProvincePickViewModel.State.ItemsReady) {
                    adapter.submitList(it.items.toMutableList())
                }
            }
        }
        stateProvincePickViewModel.setData(country)

        binding.title.text = title
        binding.countriesList.adapter = adapter
        // Records the name before popping, so the shared view model already holds it once this
        // screen is gone.
        adapter.itemClickListener = {
            stateProvincePickViewModel.setSelectedCountryName(it)
            navigation.popBackStack()
        }
        binding.etSearchCountry.doAfterTextChanged {
            stateProvincePickViewModel.filterItems(it.toString())
        }
        binding.etSearchCountry.requestFocus()
        binding.etSearchCountry.showKeyboard()
    }

    companion object {
        private const val ARG_COUNTRY_KEY = "country_key"

        fun createArgs(country: Country) = bundleOf(ARG_COUNTRY_KEY to country)
    }
}
