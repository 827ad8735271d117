/*
 * Shows a searchable country list and returns the user's pick through a view model shared with the
 * activity. The list is built once when the view is created and rebuilt on every search edit. Both
 * paths publish the items through the view model's state flow, and a collector tied to the view
 * lifecycle passes them to the adapter. A click writes the chosen country to the same flow and
 * pops the back stack.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.showKeyboard

internal class CountryPickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName: String = "countryPick"

    private val binding by viewBinding(MetamapFragmentCountryPickBinding::bind)
    private val viewModel: CountryPickViewModel by activityViewModel()

    /**
     * requireArguments throws if the fragment has no arguments; a missing key gives a null title,
     * and the TextView then shows nothing.
     */
    private val title by lazy { requireArguments().getString(KEY_TITLE) }
    private val adapter = ItemPickAdapter<Country>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        binding.countriesList.adapter = adapter
        // The view model is activity-scoped, so the CountrySelected value outlives this fragment
        // once the back stack is popped.
        adapter.itemClickListener = {
            viewModel.state.value = CountryPickViewModel.State.CountrySelected(it)
            navigation.popBackStack()
        }
        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // State is reset before each rebuild, so a CountrySelected value left in the
                // shared flow is replaced first.
                viewModel.state.value = CountryPickViewModel.State.Initial
                val (listSuggested, listAll) = viewModel.countries
                // An empty query matches every name, because contains("") is true; clearing the
                // search restores the full list.
                val listSuggestedFiltered = listSuggested.filter {
                    it.name.contains(text, ignoreCase = true)
                }
                val listAllFiltered = listAll.filter {
                    it.name.contains(text, ignoreCase = true)
                }
                // The headers are rebuilt from the filtered lists, so a section whose list filters
                // down to nothing gets no header.
                val items = CountryPickViewModel.buildItems(listSuggestedFiltered, listAllFiltered)
                viewModel.state.value = CountryPickViewModel.State.CountriesReady(items)
            }
        })
        binding.etSearchCountry.requestFocus()
        binding.etSearchCountry.showKeyboard()
        // The collector is suspended below STARTED. StateFlow replays its latest value, so the
        // list set at the end of this method still reaches the adapter. Every state except
        // CountriesReady is ignored here.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                when (it) {
                    is CountryPickViewModel.State.CountriesReady -> adapter.submitList(it.items.toMutableList())
                    else -> Unit
                }
            }
        }
        // Clears any state kept from an earlier visit of this shared view model before publishing
        // the unfiltered list.
        viewModel.state.value = CountryPickViewModel.State.Initial
        val (listSuggested, listAll) = viewModel.countries
        val items = CountryPickViewModel.buildItems(listSuggested, listAll)
        viewModel.state.value = CountryPickViewModel.State.CountriesReady(items)
    }

    companion object {
        internal const val KEY_TITLE = "title_key"
    }
}
