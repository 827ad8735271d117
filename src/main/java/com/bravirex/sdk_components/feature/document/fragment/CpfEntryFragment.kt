/*
 * Collects a CPF taxpayer number for a national-ID document page before moving on to document
 * upload. The fragment reads a DocPageStep and a frames flag from its arguments. It shows the
 * document label, the country and region, and a preview image. It then watches the CPF field's
 * state flow to relabel, enable or disable a single button. With a filled number, the button
 * builds a copy of the step whose NationalId carries the number in its metadata and navigates to
 * upload. With an empty field, it opens a dialog that can navigate with the unchanged step
 * instead.
 */
package com.bravirex.sdk_components.feature.document.fragment

import com.bravirex.sdk_components.common.models.clean.Document
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCpfEntryBinding
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.core.utils.loadImageFromUrl
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

class CpfEntryFragment : BaseVerificationFragment(R.layout.metamap_fragment_cpf_entry) {

    override val screenName = "cpfEntryFragment"

    // Binds the layout's views, failing with the id of the first missing view.
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        val rootView = fragment.requireView()
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id for the exception message.
        var id = R.id.btnSkipSubmit
        val btnSkipSubmit = ViewBindings.findChildViewById<MetamapIconButton>(rootView, id)
        if (btnSkipSubmit != null) {
            // The root must be a ConstraintLayout; any other type fails here with a
            // ClassCastException instead of the missing-view message.
            val root = rootView as ConstraintLayout
            id = R.id.etCpf
            val etCpf = ViewBindings.findChildViewById<CpfEditText>(rootView, id)
            if (etCpf != null) {
                id = R.id.ivCard
                val ivCard = ViewBindings.findChildViewById<ImageView>(rootView, id)
                if (ivCard != null) {
                    id = R.id.tvDescription
                    // tvDescription only has to exist; it is not passed into the binding.
                    if (ViewBindings.findChildViewById<TextView>(rootView, id) != null) {
                        id = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (tvTitle != null) {
                            id = R.id.tvTitleCountry
                            val tvTitleCountry = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (tvTitleCountry != null) {
                                return@FragmentViewBindingProperty MetamapFragmentCpfEntryBinding(
                                    root, btnSkipSubmit, etCpf, ivCard, tvTitle, tvTitleCountry
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    /**
     * Read once, on first access; a missing argument makes the !! throw a NullPointerException.
     */
    val docPageStep by lazy { requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE)!! }
    /**
     * A missing key yields false, the getBoolean default.
     */
    val showFrames by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }

    companion object {

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)

        toolbar.setBackImageVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page's document must be a NationalId; any other type throws a ClassCastException
        // here.
        val nationalId = docPageStep.docPage.document as NationalId
        val title = getDocumentLabel(requireContext(), nationalId)
        val country = nationalId.country
        val state = nationalId.region

        // A country named X with region R gives "X, R"; a null or blank region gives "X"; a null
        // country gives an empty string, whatever the region.
        val countryState = if (country != null) {
            if (state.isNullOrBlank()) String.format("%s", country.name)
            else String.format("%s, %s", country.name, nationalId.region)
        } else ""

        binding.tvTitle.text = title
        binding.tvTitleCountry.text = countryState

        binding.ivCard.loadImageFromUrl(docPageStep.previewPath)

        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed; each
        // emitted state reconfigures the same button.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.etCpf.state.collect { state ->
                if (state is CpfEditText.State.Filled){
                    binding.btnSkipSubmit.text = getString(R.string.metamap_cpf_button_submit)
                    binding.btnSkipSubmit.isEnabled = true
                    binding.btnSkipSubmit.alpha = 1f
                    // The listener is replaced on each Filled emission, and it reads etCpf.text at
                    // click time, so the submitted number is the text present when the user taps.
                    binding.btnSkipSubmit.setOnDebouncedClickListener {
                        val oldDocPage = docPageStep.docPage
                        val oldNationalId = oldDocPage.document as NationalId
                        val newNationalId = NationalId(
                            country = oldNationalId.country,
                            region = oldNationalId.region,
                            documentSubtypeTitle = oldNationalId.documentSubtypeTitle,
                            documentSubtypeId = oldNationalId.documentSubtypeId,
                            metadata = DocMetadata(taxpayerNumber = binding.etCpf.text)
                        )

                        // The star-projected types cannot accept a Document in copy(), so both are
                        // cast; only the document and the docPage change, and every other field is
                        // copied as is.
                        @Suppress("UNCHECKED_CAST")
                        val docPage = (oldDocPage as DocPage<Document>).copy(
                            document = newNationalId
                        )
                        @Suppress("UNCHECKED_CAST")
                        val docPageSteped = (docPageStep as DocPageStep<Document>).copy(
                            docPage = docPage
                        )

                        navigation.navigate(DocumentUploadFragment.createDestination(docPageSteped, showFrames))
                    }
                }

                // An empty field lets the user skip entry, but only after confirming in the
                // dialog.
                if (state is CpfEditText.State.Empty){
                    binding.btnSkipSubmit.text = getString(R.string.metamap_cpf_button_skip_submit)
                    binding.btnSkipSubmit.isEnabled = true
                    binding.btnSkipSubmit.alpha = 1f
                    binding.btnSkipSubmit.setOnDebouncedClickListener {showAlertDialog()}
                }

                // The listener set by an earlier state stays attached, but the disabled button
                // does not deliver clicks.
                if (state is CpfEditText.State.NotComplete){
                    binding.btnSkipSubmit.text = getString(R.string.metamap_cpf_button_submit)
                    binding.btnSkipSubmit.isEnabled = false
                    binding.btnSkipSubmit.alpha = 0.5f
                }
            }
        }
    }

    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.metamap_alert_dialog, null)
        builder.setView(dialogView)

        val dialog = builder.create()

        // Navigates with the original step, so no taxpayer number is added to the document.
        dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).setOnClickListener {
            navigation.navigate(DocumentUploadFragment.createDestination(docPageStep, showFrames))
            // The dialog is dismissed after navigation is requested; the close icon below only
            // dismisses it.
            dialog.dismiss()
        }

        dialogView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }

        // The dialog window's background is made transparent, so only the inflated layout's own
        // background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }
}
