package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDialingCodeBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.android.ext.android.inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  Fragment that allows the user to search and select a country dialing code.
 *
 *  It opens the keyboard automatically and returns the selected country to the previous screen
 *  through that screen's saved state handle.
 */
@Suppress("unused")
internal class SelectPhoneCodeFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_dialing_code)  {

    override val screenName: String = SCREEN_NAME

    private val binding: MetamapFragmentSelectDialingCodeBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectDialingCodeBinding.bind(fragment.requireView())
    }

    val phoneVerificationRepo: PhoneVerificationRepo by inject()

    private val countriesRepo: CountriesRepo by inject()

    /**
     * Called after view is created.
     * Sets up the adapter, focuses the search bar, and shows the keyboard.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The code is null when no country is found. The prepared list is then used as the
        // fallback.
        val countryCode = countriesRepo.defaultCountry(
            verificationVm.mutableInputsFlow.value
        )?.code

        val phoneNumberFormats = verificationFlow.ipValidation?.allowedRegions ?: emptyList()
        val countries = countriesRepo.loadCountries(
            countryCode,
            countriesRepo.getAllCountries(),
            phoneNumberFormats,
        ).let { (suggested, others) -> suggested + others }

        // first() throws if loadCountries returns no country.
        val code = countryCode ?: countries.first().code

        val adapter = SelectPhoneCodeAdapter(
            lifecycleOwner = viewLifecycleOwner,
            countries = countries,
            selectedLanguageId = code
        )

        val rvPhoneCode = binding.rvPhoneCode

        rvPhoneCode.adapter = adapter

        // selectedCountry gets a value only from a row click, so this fires only on a user
        // selection.
        adapter.selectedCountry.observe(
            viewLifecycleOwner,
            ::initSelectedCountry
        )

        // Focus search field & show keyboard
        val svSearch = binding.svSearch

        svSearch.requestFocus()

        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 50 ms after requesting focus before asking for the keyboard. The job is
            // cancelled if the view is destroyed first.
            delay(50)
            val imm = ContextCompat.getSystemService(
                requireContext(),
                InputMethodManager::class.java
            )
            imm?.toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                0
            )
        }

        // Every text change goes to the adapter, which refilters the list.
        svSearch.setOnQueryTextListener(adapter)
    }

    /**
     * Handles selected country and passes result back to the previous fragment.
     */
    private fun initSelectedCountry(country: Country) {
        // The result is stored before popping, while the phone_screen entry is still on the back
        // stack. getBackStackEntry throws if that destination is absent.
        findNavController().getBackStackEntry(R.id.phone_screen).savedStateHandle[COUNTRY_DATA] =
            country
        findNavController().popBackStack()
    }

    companion object {

        /** Key for passing selected country using savedStateHandle */
        const val COUNTRY_DATA = "country_data"

        /** Tracking screen name */
        const val SCREEN_NAME = "selectDialingCode"
    }
}
