/*
 * Shows the document-selection step of a verification flow: the user picks a country, then one of
 * the step's acceptable documents, or skips the step when that is allowed. Two flows drive the
 * screen. The skip view model's state switches between the normal form, a progress view, moving on
 * after a skip and an error toast. The activity-scoped country picker's state sets the country,
 * which rebuilds the document list. That list expands a national ID into the selected country's
 * prefetched subtypes, and a chosen document enables the primary button.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDocumentBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.feature.document.adapter.DocumentWrapper
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import com.bravirex.sdk_components.feature.document.analyticsMapper.toAnalyticsData
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import app.clicks.ClickDispatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SelectDocumentFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_document) {

    /**
     * Bound lazily from the fragment's view, so it may only be read while that view exists, from
     * onViewCreated onward.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectDocumentBinding.bind(fragment.requireView())
    }

    /**
     * Read once from the fragment arguments on first use; the `!!` throws if the argument was
     * never supplied.
     */
    val step: DocumentVerificationStep by lazy {
        requireArguments().getParcelable(ARG_DOCUMENT_VERIFICATION_STEP)!!
    }

    private val prefetchHolder: PrefetchDataHolder by inject()

    /**
     * Starts true and updateSkipEnabled can only turn it false, so calling that method again never
     * re-enables skipping.
     */
    private var skipEnabled = true

    override val screenName = "documentSelect"

    /**
     * The flag is worked out before any view exists, so setValues and showProgressBar can read it
     * later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateSkipEnabled()
    }

    // Skipping is offered only when every acceptable document is a skippable custom document
    private fun updateSkipEnabled() {
        // The `&& skipEnabled` term keeps the flag false once any document fails the test. For
        // example, with [skippable CustomDoc, non-skippable CustomDoc] the flag goes true, then
        // false; a non-CustomDoc anywhere also leaves it false.
        for (document in step.acceptableDocuments) {
            skipEnabled = document is CustomDoc && skipEnabled && document.skippable
        }
    }

    private val docSkipVm: DocSkipVm by viewModel()
    private val countryPickVm: CountryPickViewModel by activityViewModel()
    val countriesRepo: CountriesRepo by inject()

    /**
     * Created on first access; the adapter reports taps through onDocumentChosen.
     */
    private val documentsAdapter by lazy {
        DocumentsAdapter(::onDocumentChosen)
    }

    /**
     * Only the country survives recreation through onSaveInstanceState; selectedDocument starts as
     * null again.
     */
    var selectedCountry: Country? = null
    var selectedDocument: Document? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_STATE_COUNTRY, selectedCountry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring the saved country rebuilds the document list before the state flows deliver
        // their first values.
        savedInstanceState?.let { bundle ->
            val country: Country? = bundle.getParcelable(SAVED_STATE_COUNTRY)
            country?.let{ selectCountry(it) }
        }

        updateSkipEnabled()

        // Each flow gets its own coroutine because collect suspends for as long as it runs.
        // launchWhenCreated ties both to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            docSkipVm.state
                .collect { state ->
                    when (state) {
                        is DocSkipVm.State.Initial -> setValues()
                        is DocSkipVm.State.InProgress -> showProgressBar()
                        is DocSkipVm.State.SkipSuccess -> {
                            // The skip request was made with the first acceptable document's id,
                            // so the same document is reported here as page 1.
                            val document = step.acceptableDocuments.first()

                            trackEvent(
                                DocumentUploadEvent(
                                    uploadState = Skipped(),
                                    group = step.group,
                                    pageData = DocPage<Document>(document, 1).toAnalyticsData()
                                )
                            )

                            // After the skip is tracked, the flow continues without a document
                            // being chosen.
                            navigation.proceedToNextStep()
                        }
                        is DocSkipVm.State.Error -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.metamap_label_something_went_wrong),
                                Toast.LENGTH_LONG
                            ).show()
                            // Setting the state back to Initial makes this collector call
                            // setValues again, which restores the form after the toast.
                            docSkipVm.state.value = DocSkipVm.State.Initial
                        }
                    }
                }
        }
        // The picker's view model belongs to the activity, so the result of a picker screen opened
        // from here arrives through this flow.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            countryPickVm.state
                .collect { result ->
                    when (result) {
                        is CountryPickViewModel.State.CountrySelected -> {
                            val country = result.country
                            trackEvent(
                                UserActionEvent(
                                    Selected(
                                        country.code
                                    ),
                                    screenName,
                                    "documentSelector"
                                )
                            )
                            // The selection event is tracked with the country code before the list
                            // is rebuilt for that country.
                            selectCountry(country)
                        }
                        else -> Unit
                    }
                }
        }

        // Turning off change animations stops rows from flickering when their contents update.
        binding.rvDocuments.adapter = documentsAdapter
        (binding.rvDocuments.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        // The chosen document goes to its country's region choice when it needs one, else to its hint.
        binding.btnActionPrimary.setOnClickListener(ClickDispatcher(this, 24))
    }

    /**
     * Showing the list rebuilds it from the step's documents each time, while hiding only makes it
     * invisible, so the RecyclerView keeps its space in the layout.
     */
    private fun updateDocumentList(visible:Boolean){
        if (visible) {
            with(binding) {
                rvDocuments.visibility = View.VISIBLE

                val types = ArrayList<Document>().apply {
                    addAll(step.acceptableDocuments)
                }

                // Only the first NationalId among the acceptable documents is expanded into
                // subtypes.
                val nationalId = step.acceptableDocuments
                    .firstOrNull { it is NationalId } as NationalId?

                nationalId?.let { id ->
                    val countries = prefetchHolder.countries
                    // Subtypes come from the prefetched countries that match the selected
                    // country's code. With no prefetched data or no match, the list stays as the
                    // step gave it.
                    val subtypes = countries
                        ?.firstOrNull { country -> country.code == selectedCountry?.code }?.subtypes

                    subtypes?.let {
                        val groupItem = id
                        // The group entry is replaced by its subtypes. For example, two subtypes
                        // remove the one NationalId and add two at the end of the list. An empty
                        // subtype list just removes the entry.
                        types.remove(groupItem)

                        subtypes.forEach {
                            // Each subtype keeps the group's country and region and takes its own
                            // title and id. Only the taxpayer number is carried over into the new
                            // metadata.
                            val documentSubtype = NationalId(
                                groupItem.country,
                                groupItem.region,
                                it.title,
                                it.id,
                                DocMetadata(
                                    taxpayerNumber = groupItem.metadata?.taxpayerNumber
                                )
                            )
                            types.add(documentSubtype)
                        }
                    }
                }

                val wrappers = ArrayList<DocumentWrapper>(types.size)
                types.forEach { wrappers.add(DocumentWrapper(it)) }

                // The adapter receives fresh wrappers on every call to compare against its current
                // list.
                documentsAdapter.submitList(wrappers)
            }
        }else{
            binding.rvDocuments.visibility = View.INVISIBLE
        }
    }

    private fun selectCountry(country: Country){
        selectedCountry = country
        binding.tvSelectedCountry.text = country.name
        updateDocumentList(true)
    }

    /**
     * Runs on each Initial state, both the first time and after an error, so it rebuilds the whole
     * form, skip listener included.
     */
    private fun setValues() {
        binding.tvTitle.text = requireContext().getString(R.string.metamap_label_select_document)
        binding.pbProgress.visibility = View.INVISIBLE

        // The skip listener only sends the request; the rest happens through the docSkipVm state
        // flow.
        binding.utvSkip.visibility = if (skipEnabled) {
            binding.utvSkip.setOnDebouncedClickListener {
                val id = step.acceptableDocuments.first().id
                docSkipVm.skip(step.group, id)
            }
            View.VISIBLE
        } else {
            View.GONE
        }

        // The countries the flow supports, turned into Country objects by the repository.
        val availableCountries = countriesRepo.countriesFor(verificationFlow.supportedCountries)

        // The auto-detected country's code is passed to loadCountries, which returns suggested and
        // other countries as a pair. The two parts are concatenated with the suggested ones first.
        val autodetectedCountry = countriesRepo.defaultCountry(verificationVm.mutableInputsFlow.value)

        val countryCode = autodetectedCountry?.code
        val ipValidationConfig = verificationFlow.ipValidation

        val clientCountries = countriesRepo.loadCountries(
            countryCode,
            availableCountries,
            ipValidationConfig?.allowedRegions ?: emptyList()
        ).let { (suggested, others) -> suggested + others }

        // A single available country is preselected and shown as a label
        if (clientCountries.size == 1) {
            // With one choice, the picker is hidden and the country appears in a static label
            // instead.
            val country = clientCountries.first()
            selectCountry(country)
            binding.tvLabelCountry.visibility = View.VISIBLE
            binding.tvLabelCountry.text = "${requireContext().getString(R.string.metamap_label_country)}: ${country.name}"
            binding.tvSelectedCountry.visibility = View.GONE
            binding.tvSelectedCountry.text = country.name
        } else{
            binding.tvSelectedCountry.visibility = View.VISIBLE
        }

        // User Select Country
        if (selectedCountry == null) {
            // With no country, the prompt text is shown and the list stays hidden until one is
            // picked.
            binding.tvSelectedCountry.text = requireContext().getString(R.string.metamap_label_select_country)
            updateDocumentList(visible = false)
        }
        else {
            binding.tvSelectedCountry.text = selectedCountry?.name
            updateDocumentList(visible = true)
        }

        // Re-enabled here because showProgressBar disables the picker while a skip is in progress.
        binding.tvSelectedCountry.isEnabled = true

        // Opens the country picker; its result comes back through the countryPickVm flow collected
        // in onViewCreated.
        binding.tvSelectedCountry.setOnClickListener {
            navigation.onCountryPickerClick(
                getString(R.string.metamap_label_select_country)
            )
        }
    }

    /**
     * Keeps the skip control's space (INVISIBLE) when skipping is allowed, and hides the list and
     * the picker while the request runs.
     */
    private fun showProgressBar() {
        binding.utvSkip.visibility = if (skipEnabled) View.INVISIBLE else View.GONE
        binding.pbProgress.visibility = View.VISIBLE
        updateDocumentList(false)
        binding.tvSelectedCountry.isEnabled = false
    }

    /**
     * The primary button stays disabled until a document is picked; its click handler uses
     * selectedDocument.
     */
    private fun onDocumentChosen(document: Document) {
        binding.btnActionPrimary.isEnabled = true
        selectedDocument = document
    }

    /**
     * Keys for the step argument and for the country saved across recreation.
     */
    companion object {
        private const val ARG_DOCUMENT_VERIFICATION_STEP = "ARG_DOCUMENT_VERIFICATION_STEP"
        private const val SAVED_STATE_COUNTRY = "SAVED_STATE_COUNTRY"
    }
}
