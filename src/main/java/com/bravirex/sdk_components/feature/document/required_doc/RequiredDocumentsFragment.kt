/*
 * Lists the document steps this verification needs and, on confirm, opens the first of them. The
 * list comes from RequiredDocumentsVm's state flow, which is collected into the recycler adapter.
 * The confirm button does not use that state: it reads verificationFlow directly and picks its own
 * first document step.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRequiredDocumentBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequiredDocumentsFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_required_document) {

    override val screenName: String = "requiredDocuments"

    private val binding: MetamapFragmentRequiredDocumentBinding by viewBinding(MetamapFragmentRequiredDocumentBinding::bind)
    private val requiredDocumentsVm: RequiredDocumentsVm by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is tracked as "confirmButton" before the step lookup, so it is logged even
        // when nothing is opened.
        binding.btnActionPrimary.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "confirmButton"))
            val navigator = navigation
            // Continue with the first document step of the verification flow, if any.
            val documentStep = verificationFlow.verificationSteps
                .filterIsInstance<DocumentVerificationStep>()
                .firstOrNull()
            // When the flow has no document step, the click only records the event and the screen
            // stays where it is.
            if (documentStep != null) {
                navigator.navigate(
                    navigator.destinations.createDocumentDestination(documentStep, navigator.countries),
                )
            }
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches a stale binding; launchWhenStarted suspends it while the view is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requiredDocumentsVm.state.collect { state ->
                when (state) {
                    is RequiredDocumentsVm.State.SetupWithSteps ->
                        binding.rvRecycler.adapter = RequiredDocumentsAdapter(state.documentSteps)
                    // Initial draws nothing. The view model replaces it in its init block, so the
                    // collector normally gets SetupWithSteps first.
                    RequiredDocumentsVm.State.Initial -> Unit
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun destination(): MetamapDestination {
            // The bundle is empty: the screen takes all its data from the verification flow, not
            // from arguments.
            return MetamapDestination(
                actionId = R.id.toRequiredDocuments,
                args = bundleOf(),
            )
        }
    }
}
