/*
 * Shows the voice liveness hint screen: it displays the sentence held in BiometricRuntimeRepo as
 * spaced-out numbers and wires the primary button to a SwitchClickListener. The view binding is
 * built by hand from the fragment's root view. Every view the layout is expected to hold is
 * checked in a fixed order, but only the root, the button and the numbers text are kept in the
 * binding. The binding needs a view, so it can only be read from onViewCreated onward.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessHintBinding
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SwitchClickListener
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem

internal class VoiceLivenessHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_voice_liveness_hint) {

    /**
     * Resolved lazily through Koin on first access, which here is inside onViewCreated.
     */
    private val biometricRuntimeRepo by inject<BiometricRuntimeRepo>()

    override val screenName: String = "voiceLivenessHint"

    // every view of the layout must be present; the id of the first missing one is reported
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        val view = fragment.requireView()
        // Holds the id of the view being checked at each step, so the failure path below can name
        // the first one that was not found.
        var id = R.id.btnActionPrimary
        val btnActionPrimary = ViewBindings.findChildViewById<MetamapIconButton>(view, id)
        if (btnActionPrimary != null) {
            // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException
            // instead of the missing-view error.
            val rootLayout = view as ConstraintLayout
            id = R.id.confirmRecordHint
            // This view and the next few are only checked for presence; their references are not
            // stored in the binding.
            if (ViewBindings.findChildViewById<LivenessHintItem>(view, id) != null) {
                id = R.id.ivLivenessHint
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.recordHint
                    if (ViewBindings.findChildViewById<LivenessHintItem>(view, id) != null) {
                        id = R.id.recordStopHint
                        if (ViewBindings.findChildViewById<LivenessHintItem>(view, id) != null) {
                            id = R.id.tvLivenessNumbers
                            val tvLivenessNumbers = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvLivenessNumbers != null) {
                                id = R.id.tvStartRecordHint
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.tvTitle
                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                        return@FragmentViewBindingProperty MetamapFragmentVoiceLivenessHintBinding(
                                            rootLayout,
                                            btnActionPrimary,
                                            tvLivenessNumbers
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id's resource name makes the exception
        // message readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sentence = biometricRuntimeRepo.sentence

        // Pads each dash with spaces, so "1-2-3" becomes "1 - 2 - 3"; a null sentence sets the
        // text to null and leaves the field blank.
        binding.tvLivenessNumbers.text = sentence?.replace("-"," - ")

        // The same listener type is used by phone validation; the fragment and the number 3 are
        // passed to it as they are.
        binding.btnActionPrimary.setOnClickListener(SwitchClickListener(this, 3))
    }

    companion object
}
