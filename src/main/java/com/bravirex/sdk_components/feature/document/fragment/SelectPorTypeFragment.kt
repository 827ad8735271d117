/*
 * Shows a spinner of every PorType for a proof-of-residency document page, with the document's
 * label as title and its country, plus region when present, as subtitle. The chosen type lives in
 * porType, which starts as the saved-state value or UTILITY_BILL and is kept across recreation
 * through onSaveInstanceState. Tapping the primary button logs the click, writes porType into the
 * document carried in the arguments and navigates to ProofOfResidenceHintFragment with the same
 * page and group. destination builds the argument bundle that the lazy fields read back.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectPorTypeBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment

internal class SelectPorTypeFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_por_type) {

    override val screenName = "SelectProofOfResidencyType"

    private val binding by viewBinding { rootView ->
        MetamapFragmentSelectPorTypeBinding.bind(rootView)
    }

    val docPageLazy = lazy {
        // Read on first access; without this argument the !! throws NullPointerException.
        requireArguments().getParcelable<DocPage<ProofOfResidency>>(ARG_DOC_PAGE)!!
    }
    /**
     * A missing group argument reads as 0.
     */
    val documentGroupLazy = lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    lateinit var porType: PorType

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        /**
         * Key for the saved instance state only; destination never puts it in the arguments.
         */
        private const val ARG_DOCUMENT_TYPE = "ARG_DOCUMENT_TYPE"

        @JvmStatic
        fun destination(
            docPage: DocPage<ProofOfResidency>,
            documentGroup: Int
        ): MetamapDestination {
            return MetamapDestination(
                R.id.toSelectPorType,
                Bundle().apply {
                    putParcelable(ARG_DOC_PAGE, docPage)
                    putInt(ARG_DOCUMENT_GROUP, documentGroup)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated reads porType; an unknown saved name makes valueOf throw
        // IllegalArgumentException.
        porType = PorType.valueOf(savedInstanceState?.getString(ARG_DOCUMENT_TYPE)
            ?: PorType.UTILITY_BILL.name)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_DOCUMENT_TYPE, porType.name)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Proof of residency type list
            val porTypeList = PorType.values()
            spinnerProofOfOptionList.apply {
                val labels = porTypeList.map { getString(it.labelResId) }

                adapter = ArrayAdapter(requireContext(), R.layout.metamap_item_por_type, labels)
                // Labels follow enum order, so the spinner position equals the index in
                // porTypeList; for example, a restored porType at index 2 selects row 2.
                setSelection(porTypeList.indexOf(porType))
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        porType = porTypeList[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            }

            // The casts and country!! throw if the page is not a ProofOfResidency or has no
            // country.
            val docPage = docPageLazy.value.document as ProofOfResidency
            tvTitle.text = getDocumentLabel(requireContext(), docPageLazy.value.document)
            // A null or empty region shows just the country name; a country named Peru with region
            // Lima gives "Peru, Lima".
            tvSubtitle.text = if (docPage.region.isNullOrEmpty()) {
                "%s".format(docPage.country!!.name)
            } else {
                "%s, %s".format(docPage.country!!.name, docPage.region)
            }

            btnActionPrimary.setOnClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "nextButton"))

                (docPageLazy.value.document as ProofOfResidency).porType = porType

                // The document changed above is the same object passed on in docPage, so the hint
                // screen sees the chosen porType.
                navigation.navigate(
                    ProofOfResidenceHintFragment.destination(
                        docPage = docPageLazy.value,
                        group = documentGroupLazy.value
                    )
                )
            }
        }
    }

}
