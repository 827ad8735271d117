/*
 * Handles clicks on the selfie preview buttons and picks its behaviour from the mode given at
 * construction. With PROCEED it logs an upload click and navigates to the upload destination,
 * passing the preview's path under ARG_PATH. Any other mode logs a retake click and pops the back
 * stack.
 */
package com.bravirex.sdk_components.feature.selfie

import android.os.Bundle
import android.view.View

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination

internal class SelfiePreviewClickListener(
    private val fragment: SelfiePreviewFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            PROCEED -> {
                trackEvent(
                    UserActionEvent(Clicked(), fragment.screenName, "uploadButton")
                )

                val navigation = fragment.navigation
                // The !! throws when path holds null, so a path must be set before a PROCEED
                // click.
                val path = fragment.path.value!!
                navigation.navigate(
                    MetamapDestination(
                        R.id.toSelfieUpload,
                        Bundle().apply { putString("ARG_PATH", path) }
                    )
                )
            } else -> {
                trackEvent(
                    UserActionEvent(Clicked(), fragment.screenName, "retakeButton")
                )
                fragment.navigation.popBackStack()

            }
        }
    }

    companion object{
        const val PROCEED = 0
    }
}
