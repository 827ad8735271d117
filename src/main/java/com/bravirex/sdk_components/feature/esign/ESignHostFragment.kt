/*
 * Shows one SignDocFragment child per document index inside R.id.fragmentContainer, driven by the
 * activity-scoped ESignVM. On first creation it shows index 0 and tracks a Started event. After
 * that, the view model's stepIndexFlow swaps the child, and its signState moves the flow on or
 * opens the error screen. Back presses from the toolbar or the system first pop the child back
 * stack. When that stack is empty they fall through to blockBackToPreviousStep.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.eSign.ESignFailedState
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ESignHostFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_e_sign_host) {

    companion object {
        @JvmStatic
        fun destination(): MetamapDestination {
            return MetamapDestination(R.id.toESignHost, bundleOf())
        }
    }

    override val screenName: String = "pleaseReadCarefullyHost"

    /**
     * Scoped to the activity, so the sign state and step index survive this fragment being
     * recreated.
     */
    private val eSignVM: ESignVM by activityViewModel(null, { this })

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)

        // The toolbar arrow goes through the same callback as the system back, so both pop child
        // documents the same way.
        toolbar.setOnBackClickListener {
            signDocsBackPressCallback.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws if the flow has no ESignVerificationStep, so this host needs that step to
        // be present.
        val currentStep = verificationFlow.verificationSteps
            .filterIsInstance<ESignVerificationStep>().first()

        // After recreation the child fragment manager restores its own child and back stack, so
        // replacing here again would reset the user to the first document.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                val fr = SignDocFragment()
                // Index 0 is the root child and is never put on the back stack.
                val index = 0
                fr.arguments = bundleOf("ARG_INDEX" to index)
                replace(
                    R.id.fragmentContainer, fr,
                    index.toString()
                )
            }
            trackEvent(
                event = ESignVerificationEvent(state = Started(), stepCount = currentStep.documents.size, description = null),
            )
        }

        // launchWhenStarted suspends collection while the fragment is below STARTED, so no
        // transaction is committed while stopped.
        lifecycle.coroutineScope.launchWhenStarted {
            eSignVM.stepIndexFlow.collect {
                withContext(Dispatchers.Main){
                    childFragmentManager.commit {
                        commitSignDocFragment(this, it)
                        // Say indices 0, 1 and 2 are emitted: the back stack holds entries "1" and
                        // "2". Back pops to document 1, then to 0, and then the count is 0.
                        if (it != 0) {
                            addToBackStack(it.toString())
                        }
                    }
                }
            }
        }

        lifecycle.coroutineScope.launchWhenStarted {
            eSignVM.signState.collect {
                withContext(Dispatchers.Main){
                    when(it) {
                        is ESignVM.State.SignSuccess ->{
                            navigation.proceedToNextStep()
                        }
                        is ESignVM.State.Error ->{
                            // The error's subheading text is sent as the analytics description
                            // before the error screen opens.
                            val error = it.error.type
                            trackEvent(
                                event = ESignVerificationEvent(state = ESignFailedState("failed"), stepCount = eSignVM.stepCount, description = getString(error.subHeadingRes)),
                            )
                            navigation.navigate(
                                BaseErrorFragment.createDestination(
                                    error.toErrorScreenInputData(requireContext())
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Each child is tagged with its index as a string and gets the index through the "ARG_INDEX"
     * argument.
     */
    private fun commitSignDocFragment(transaction: FragmentTransaction, index: Int) {
        val fr = SignDocFragment()
        fr.arguments = bundleOf("ARG_INDEX" to index)
        transaction.replace(R.id.fragmentContainer, fr, index.toString())
    }

    /**
     * Created enabled. Because it is added last in onViewCreated, the dispatcher asks it before
     * earlier-registered callbacks.
     */
    private val signDocsBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                // With no child entries left, the base class's blocker is turned back on and
                // handles this press.
                blockBackToPreviousStep.isEnabled = true
                blockBackToPreviousStep.handleOnBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The blocker is turned off so that child pages are popped first. It is enabled again only
        // when the child back stack is empty.
        blockBackToPreviousStep.isEnabled = false
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, signDocsBackPressCallback)
    }
}
