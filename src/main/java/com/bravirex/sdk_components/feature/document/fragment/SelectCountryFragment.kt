/*
 * Lets the user choose the issuing country of a document, and its state or province where needed,
 * before continuing, with an optional skip. Two top-level helpers map a document subtype to its
 * icon and its label. The fragment keeps the choice in selectedCountry and selectedRegion, which
 * survive recreation, and updates them from two activity-scoped picker view models that it
 * collects while started. A third view model drives the screen: Initial builds the UI through
 * setValues, InProgress locks it behind a progress bar, and SkipSuccess moves to the next step.
 * Every change to the choice goes through updateContinueButton, which decides whether continuing
 * is allowed.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectCountryBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Only the five listed subtypes have an icon. Any other Document throws IllegalArgumentException,
 * and setValues does not catch it.
 */
fun Document.getDocumentIcon(): Int {
    return when (val doc = this) {
        is CustomDoc -> R.drawable.metamap_ic_custom_doc_square
        is Passport -> R.drawable.metamap_ic_passport_square
        is NationalId -> R.drawable.metamap_ic_national_id_square
        is DrivingLicense -> R.drawable.metamap_ic_driving_licence_square
        is ProofOfResidency -> R.drawable.metamap_ic_por_square
        else -> throw IllegalArgumentException("Unhandled document")
    }
}

/**
 * A custom document shows its own name, and a national ID shows its subtype title when present.
 * The other listed subtypes use fixed strings, and unlisted subtypes throw, as in getDocumentIcon.
 */
fun getDocumentLabel(context: Context, doc: Document): String {
    return when (doc) {
        is CustomDoc -> doc.name
        is Passport -> context.getString(R.string.metamap_label_passport)
        is NationalId ->
            doc.documentSubtypeTitle ?: context.getString(R.string.metamap_label_national_id)

        is DrivingLicense -> context.getString(R.string.metamap_label_drivers_license)
        is ProofOfResidency -> context.getString(R.string.metamap_label_proof_of_address)
        else -> throw IllegalArgumentException("Unhandled document")
    }
}

internal class SelectCountryFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_country) {

    val document by lazy {
        requireArguments().getParcelable<Document>(ARG_DOCUMENT)!!
    }
    internal val documentGroup by lazy {
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }
    internal val skippable by lazy {
        requireArguments().getBoolean(ARG_SKIPPABLE)
    }
    val binding by viewBinding(MetamapFragmentSelectCountryBinding::bind)

    private val countryPickVm by activityViewModel<CountryPickViewModel>()
    private val stateProvincePickVm by activityViewModel<StateProvincePickViewModel>()
    private val docSkipVm by viewModel<DocSkipVm>()

    val countriesRepo by inject<CountriesRepo>()

    /**
     * On first creation, the country starts from the document's own country and the region starts
     * as null. After recreation, both come from saved state.
     */
    var selectedCountry: Country? = null
    var selectedRegion: String? = null

    override val screenName: String get() = "documentCountrySelect"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null saved country still falls back to document.country, so a country is
        // preselected whenever the document carries one.
        selectedCountry = savedInstanceState?.getParcelable(SELECTED_COUNTRY_ARG) ?: document.country
        selectedRegion = savedInstanceState?.getString(SELECTED_REGION_ARG)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SELECTED_COUNTRY_ARG, selectedCountry)
        outState.putString(SELECTED_REGION_ARG, selectedRegion)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After an Error the state is set back to Initial, and this same collector then handles it
        // by calling setValues, which re-enables the controls hidden by showProgressBar.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docSkipVm.state.collect {
                when (it) {
                    is DocSkipVm.State.Initial -> setValues()
                    is DocSkipVm.State.InProgress -> showProgressBar()
                    is DocSkipVm.State.SkipSuccess -> navigation.proceedToNextStep()
                    is DocSkipVm.State.Error -> {
                        Toast.makeText(requireContext(), getString(R.string.metamap_label_something_went_wrong), Toast.LENGTH_LONG).show()
                        docSkipVm.state.value = DocSkipVm.State.Initial
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickVm.state.collect {
                if (it is CountryPickViewModel.State.CountrySelected) {
                    // A selection equal to the current country is ignored. The region is cleared
                    // and the event recorded only when the country actually changes, so a new
                    // country always starts without a region.
                    if (selectedCountry != it.country) {
                        selectedRegion = null
                        selectedCountry = it.country
                        trackEvent(
                            UserActionEvent(
                                Selected(selectedCountry!!.code),
                                screenName,
                                "documentSelector"
                            )
                        )
                        binding.tvCountryName.text = selectedCountry!!.name
                        updateStateField(selectedCountry!!.code)
                        updateContinueButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateProvincePickVm.state.collect {
                // Only a region that differs from the current one is stored, recorded and shown.
                // The continue button is then re-evaluated against the current country.
                if (it is StateProvincePickViewModel.State.ItemSelected && selectedRegion != it.item) {
                    selectedRegion = it.item
                    trackEvent(
                        UserActionEvent(
                            Selected(selectedRegion!!),
                            screenName,
                            "documentSelector"
                        )
                    )
                    binding.tvCountryRegion.text = selectedRegion
                    updateContinueButton(selectedCountry?.code, selectedRegion)
                }
            }
        }
    }

    private fun setValues() {
        with(binding) {
            pbProgress.isInvisible = true
            btnActionPrimary.isVisible = true
            utvSkip.apply {
                if (skippable) {
                    setOnDebouncedClickListener {
                        docSkipVm.skip(documentGroup, document.id)
                    }
                    isVisible = true
                } else {
                    isGone = true
                }
            }
            tvCountryName.isEnabled = true
            tvCountryRegion.isEnabled = true
            tvTitle.text = getDocumentLabel(requireContext(), document)
            ivMain.loadImageResource(document.getDocumentIcon())

            // Counts the countries offered for this flow, suggested plus others, and
            // hasMultiRegions is false only when the total is exactly 1. For example, with a
            // single country in either list, the country field is hidden and the country name
            // appears on a second line of the title.
            val hasMultiRegions = countriesRepo.run {
                val countries = countriesFor(verificationFlow.supportedCountries)
                loadCountries(
                    defaultCountry(verificationVm.mutableInputsFlow.value)?.code, countries, verificationFlow.ipValidation?.allowedRegions ?: emptyList()
                ).let { (suggested, others) -> suggested.size + others.size } != 1
            }
            selectedCountry?.let {
                if (hasMultiRegions) {
                    tvCountryName.text = it.name
                    tvCountryName.isVisible = true
                } else {
                    tvCountryName.isGone = true
                    tvTitle.text = String.format("%s\n%s", getDocumentLabel(requireContext(), document), it.name)
                }
                updateStateField(it.code)
            } ?: run {
                tvTitle.text = getDocumentLabel(requireContext(), document)
                tvCountryName.isVisible = true
                tvCountryName.text = requireContext().getString(R.string.metamap_label_select_country_of_document)
            }
            tvCountryName.setOnClickListener(CountryHintClickListener(hasMultiRegions, this@SelectCountryFragment))
            // Runs on every setValues, so the button reflects the restored or default choice
            // before any picker emits.
            updateContinueButton(selectedCountry?.code, selectedRegion)
        }
    }

    private fun showProgressBar() {
        with(binding) {
            // While skippable, INVISIBLE rather than GONE keeps the skip button's space in the
            // layout as the progress bar appears.
            utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
            pbProgress.isVisible = true
            btnActionPrimary.isInvisible = true
            tvCountryName.isEnabled = false
            tvCountryRegion.isEnabled = false
            btnActionPrimary.isEnabled = false
        }
    }

    fun updateContinueButton(countryCode: String?, regionCode: String?) {
        // Continuing needs a country and, if countriesRepo.hasRegions is true for that country and
        // this document, a region as well. For example, a set country with a null region is
        // enabled only when hasRegions returns false, and a null country is always disabled.
        val isActionButtonEnabled = countryCode != null && (!countriesRepo.hasRegions(countryCode, document) || regionCode != null)
        with(binding) {
            btnActionPrimary.isEnabled = isActionButtonEnabled
            // A new listener is attached on each call, holding the flag and both codes as they are
            // at that moment. This is why every change to the choice calls this method again.
            btnActionPrimary.setOnClickListener(SelectCountryNextClickListener(this@SelectCountryFragment, isActionButtonEnabled, countryCode, regionCode))
        }
    }

    /**
     * Precondition: selectedCountry is non-null, because both the placeholder text and the region
     * click handler dereference it with !!.
     */
    fun updateStateField(countryCode: String) {
        // When the country has regions, the country field is disabled and loses its click
        // listener, and the region field is shown.
        if (countriesRepo.hasRegions(countryCode, document)) {
            binding.tvCountryRegion.isVisible = true
            binding.tvCountryName.isEnabled = false
            binding.tvCountryName.setOnClickListener(null)
        } else {
            binding.tvCountryRegion.isGone = true
        }
        if (selectedRegion == null) {
            // Without a region, the US and CA codes get their own prompt, and any other country
            // gets empty text.
            binding.tvCountryRegion.text = when (selectedCountry!!.code) {
                "US" -> requireContext().getString(R.string.metamap_label_select_state_of_document)
                "CA" -> requireContext().getString(R.string.metamap_label_select_province)
                else -> ""
            }
        } else {
            binding.tvCountryRegion.text = selectedRegion
        }
        // The handler reads selectedCountry when tapped, not when attached, so the picker opens
        // for whichever country is current at that moment.
        binding.tvCountryRegion.setOnClickListener {
            findNavController().navigate(R.id.action_global_pickStates, StateProvincePickFragment.createArgs(selectedCountry!!))
        }
    }

    companion object {
        private const val ARG_DOCUMENT = "ARG_DOCUMENT"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val SELECTED_COUNTRY_ARG = "selected_country"
        private const val SELECTED_REGION_ARG = "selected_region"
        /**
         * Bundles the document, its group number and the skip flag under the private keys that the
         * lazy properties read back.
         */
        fun createDestination(group : Int, document: Document, skippable: Boolean) =
            MetamapDestination(R.id.toSelectCountry, bundleOf(ARG_DOCUMENT to document, ARG_DOCUMENT_GROUP to group, ARG_SKIPPABLE to skippable))
    }

}
