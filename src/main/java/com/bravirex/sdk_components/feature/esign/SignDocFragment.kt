/*
 * Shows one PDF of an e-signature step and collects the signer's typed name. onViewCreated sets
 * the title and chooses between the signature and next-step containers, wires the listeners and
 * subscribes to the shared view model's download and sign states, then starts the download. When a
 * download succeeds, setUpRecyclerView opens a PdfRenderer on the local file and installs a
 * bottom-scroll listener. The sign button is enabled only when the name is non-empty, matches
 * nameRegex and the list has reached its end. onDestroyView closes the renderer, which also
 * releases the file descriptor.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentESignBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.eSign.ESignScrolledToEnd
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.RecyclerViewBottomScrollListener
import java.io.File

class SignDocFragment : Fragment(R.layout.metamap_fragment_e_sign), SdkKoinComponent {

    val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentESignBinding.bind(fragment.requireView())
    }

    // Shared with the parent fragment, which owns the view model store
    internal val eSignViewModel: ESignVM by activityViewModel(ownerProducer = { requireParentFragment() })
    /**
     * Falls back to document 0 when the argument bundle has no index.
     */
    val docIndex: Int by lazy { requireArguments().getInt(ARG_INDEX, 0) }

    // Latin letters, Latin-1 accented letters and spaces only
    private val nameRegex = """^[a-zA-Z\u00C0-\u00FF ]*${'$'}""".toRegex()

    val screenName = "esign"

    /**
     * Only the bottom-scroll listener sets this, and it never resets, so once the end is reached
     * the text watcher no longer blocks on scrolling.
     */
    private var scrolledToEnd = false

    // Renderer backing the current adapter; closing it also closes its file descriptor.
    private var openRenderer: PdfRenderer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val countInfo = getString(R.string.metamap_label_signature_title)
        // With stepCount 3 and docIndex 1 this gives the label followed by "(2/3)"; a single step
        // shows the bare label.
        val title =
            if (eSignViewModel.stepCount <= 1) countInfo else "$countInfo (${docIndex + 1}/${eSignViewModel.stepCount})"
        binding.tvTitle.text = title

        binding.tvOpenPDF.paint.isUnderlineText = true
        binding.tvOpenPDF.setOnClickListener(SignDocClickListener(this, 0))

        // Only the last document gets the name field and sign button; with 3 documents, indices 0
        // and 1 show the next container instead.
        val isLast = eSignViewModel.verificationStep.documents.lastIndex == docIndex
        binding.clSignatureContainer.isVisible = isLast
        binding.clMoveToNextContainer.isVisible = !isLast

        binding.etName.apply {
            setTextSize(20f)
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.caveat_regular)
            doAfterTextChanged {
                // An empty field falls back to the default typeface at 20sp, and any text switches
                // to the handwriting font at 28sp.
                when (it.toString().length) {
                    0 -> {
                        this.typeface = null
                        setTextSize(20f)
                    }

                    else -> {
                        this.typeface = typeface
                        setTextSize(28f)
                    }
                }

                val isValid = validate()
                // Typing before scrolling leaves the button disabled until the scroll listener
                // re-checks the name.
                binding.btnSign.isEnabled = it.toString().isNotEmpty() && scrolledToEnd && isValid
            }
        }


        binding.btnNext.setOnClickListener(SignDocClickListener(this, 1))
        binding.btnSign.setOnClickListener {
            trackEvent(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    "signButton"
                )
            )
            eSignViewModel.accept(
                docIndex,
                binding.etName.text.toString()
            )
        }

        // launchWhenStarted pauses collection while the view lifecycle is below STARTED, so the
        // binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eSignViewModel.downloadState.collect { state ->
                when (state) {
                    is ESignVM.State.Loading -> {
                        binding.pbPdfLoading.isVisible = true
                    }

                    is ESignVM.State.Success -> {
                        binding.pbPdfLoading.isVisible = false
                        setUpRecyclerView(state.pdfPath)
                    }

                    is ESignVM.State.ErrorDownloadPdf -> {
                        binding.pbPdfLoading.isVisible = false
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eSignViewModel.signState.collect { state ->
                when (state) {
                    is ESignVM.State.Loading -> {
                        binding.pbProgress.isVisible = true
                    }

                    is ESignVM.State.SignSuccess -> {
                        binding.pbProgress.isVisible = false
                        // Emits the processed analytics event only after the view model reports a
                        // successful signature.
                        trackEvent(ESignVerificationEvent(Processed(), eSignViewModel.stepCount, null))
                    }

                    is ESignVM.State.Error -> {
                        binding.pbProgress.isVisible = false
                    }

                    else -> {}
                }
            }
        }

        // Runs after both collectors are set up; a docIndex outside the document list throws here.
        eSignViewModel.startDownload(eSignViewModel.verificationStep.documents[docIndex])
    }

    private fun setUpRecyclerView(path: String) {
        // The adapter is detached before the old renderer is closed, so no page is drawn from a
        // closed renderer.
        binding.rvPdf.adapter = null
        openRenderer?.close()
        val pdfRenderer = PdfRenderer(
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        )
        openRenderer = pdfRenderer
        // Posting waits for layout, so the adapter receives the list's measured width rather than
        // 0.
        binding.rvPdf.post {
            binding.rvPdf.adapter = PdfAdapter(pdfRenderer, binding.rvPdf.width)
        }

        binding.rvPdf.addOnScrollListener(
            RecyclerViewBottomScrollListener {
                scrolledToEnd = true
                binding.btnNext.isEnabled = true
                // scrolledToEnd was just set, so only the name checks remain for enabling the sign
                // button.
                binding.btnSign.isEnabled = binding.etName.text.toString().isNotEmpty() && validate()
                trackEvent(
                    ESignVerificationEvent(
                        ESignScrolledToEnd("scrolledToEnd"),
                        eSignViewModel.stepCount,
                        null
                    )
                )
            }
        )
    }

    override fun onDestroyView() {
        // Nulling the field prevents a second close if the view is recreated and the fragment is
        // destroyed again.
        openRenderer?.close()
        openRenderer = null
        super.onDestroyView()
    }

    /**
     * The pattern uses "*", so an empty name matches and hides the error; the empty-name check in
     * the callers still keeps the sign button disabled.
     */
    private fun validate(): Boolean {
        val enteredName = binding.etName.text.toString()
        val namePattern = enteredName.matches(nameRegex)
        // Invisible rather than gone keeps the error's layout space, so the form does not shift as
        // the error toggles.
        binding.tvError.isInvisible = namePattern
        return namePattern
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"

        @JvmStatic
        fun newInstance(index: Int) = SignDocFragment().apply {
            arguments = bundleOf(ARG_INDEX to index)
        }
    }
}
