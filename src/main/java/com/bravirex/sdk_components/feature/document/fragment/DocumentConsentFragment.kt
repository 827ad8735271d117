/*
 * Shows a consent screen for Brazilian driving licenses or national IDs, where the user ticks a
 * checkbox and submits consent before the verification flow moves on. onCreate skips straight to
 * the next step when no document qualifies or no consent metadata was prefetched. onViewCreated
 * collects the view model's state and routes each state: Initial builds the view, Progress shows
 * the spinner, Success advances, and Error opens an error screen. The binding is resolved from the
 * fragment's view, so it can only be used once the view exists.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentConsentBinding
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.isNationalIdInBrazil
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createErrorScreenInput
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class DocumentConsentFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_consent) {

    companion object;

    override val screenName: String
        get() = "DocumentConsentFragment"

    // Binds the layout's views, failing on the first required view that is missing
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        val view = fragment.requireView()
        // missingId is reassigned before each lookup so the exception names the first view that
        // was not found; svConsentMessage and tvConsentTitle are only checked for presence and are
        // not stored in the binding.
        var missingId = R.id.btnActionPrimary
        val btnActionPrimary = ViewBindings.findChildViewById<MetamapIconButton>(view, missingId)
        if (btnActionPrimary != null) {
            missingId = R.id.cbUserConsent
            val cbUserConsent = ViewBindings.findChildViewById<CheckBox>(view, missingId)
            if (cbUserConsent != null) {
                // The root view must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                val root = view as ConstraintLayout
                missingId = R.id.pbProgress
                val pbProgress = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
                if (pbProgress != null) {
                    missingId = R.id.svConsentMessage
                    if (ViewBindings.findChildViewById<ScrollView>(view, missingId) != null) {
                        missingId = R.id.tvConsentMessage
                        val tvConsentMessage = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvConsentMessage != null) {
                            missingId = R.id.tvConsentTitle
                            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                return@FragmentViewBindingProperty MetamapFragmentDocumentConsentBinding(
                                    root,
                                    btnActionPrimary,
                                    cbUserConsent,
                                    pbProgress,
                                    tvConsentMessage
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric id
        // into a readable resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Koin supplies the view model lazily on first access.
     */
    internal val viewModel by viewModel<DocumentConsentViewModel>()

    /**
     * The screen can be closed but offers no back arrow.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(true)
        toolbar.setBackImageVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Prefetched data must already be set when this screen is created; otherwise the !! throws
        // NullPointerException.
        val prefetchedData = viewModel.prefetchDataHolder.prefetchedData!!
        val doc = viewModel.runtimeRepo.documents

        // The consent is only shown for Brazilian documents when document fields are present
        with(doc) {
            // For example, one Brazilian national ID plus non-empty consentsMetadata makes the
            // condition true and the screen stays; an empty document list makes it false and the
            // flow proceeds at once.
            if (!(isNotEmpty() && any {
                    it.isDrivingLicenseInBrazil || it.isNationalIdInBrazil
                } && prefetchedData.consentsMetadata.isNotEmpty())) {
                navigation.proceedToNextStep()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses collection while the view is below STARTED, and the view
        // lifecycle scope ends it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is DocumentConsentViewModel.State.Initial -> setUpView()
                    is DocumentConsentViewModel.State.Error -> handleError(state.error)
                    is DocumentConsentViewModel.State.Progress -> showProgress(true)
                    is DocumentConsentViewModel.State.Success -> handleSuccess()
                }
            }
        }
    }

    private fun setUpView() {

        // The merchant name fills all three placeholders of the consent text.
        val businessName = verificationVm.prefetchedData.value.merchant.name

        binding.apply {
            tvConsentMessage.text =
                getString(R.string.metamap_credit_check_text_label, businessName, businessName, businessName)

            // The button starts in the checkbox's current state, so a restored checked box leaves
            // it enabled.
            btnActionPrimary.isEnabled = cbUserConsent.isChecked

            // firstNotNullOf takes the country of the first document whose country is non-null and
            // throws NoSuchElementException if none has one.
            btnActionPrimary.setOnClickListener {
                // The consent is sent for the country of the Brazilian document that needs it.
                viewModel.submitConsent(viewModel.runtimeRepo.documents.firstNotNullOf { it.country }.code)
            }

            cbUserConsent.setOnCheckedChangeListener { _, isChecked ->
                btnActionPrimary.isEnabled = isChecked
            }
        }
    }

    /**
     * Hides the spinner and pops this screen, then opens an error screen built from the error
     * type's drawable, title, subheading and button label.
     */
    private fun handleError(e: VerificationError) {
        showProgress(false)
        navigation.popBackStack()
        val error = e.type
        navigation.navigate(
            BaseErrorFragment.createDestination(
                createErrorScreenInput(
                    drawableResource = error.drawableResource,
                    heading = getString(error.title),
                    subHeading = getString(error.subHeadingRes),
                    primaryButtonName = getString(error.primaryButtonLabel),
                    verificationError = error
                )
            )
        )
    }

    /**
     * Runs on State.Success and hands control to the next verification step.
     */
    private fun handleSuccess() {
        showProgress(false)
        navigation.proceedToNextStep()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    private fun showProgress(show: Boolean) = with(binding) {
        pbProgress.visibility = if (show) View.VISIBLE else View.GONE
    }
}
