/*
 * Entry points that open VerificationActivity for a client, with an optional flow and metadata.
 * Both startFlow variants build their intent with createFlowIntent. They differ only in how they
 * start it: startActivityForResult with a request code, or an ActivityResultLauncher.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity

@Keep
object MetamapSdk {

    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"

    /**
     * Both the button and startFlow use this as their default. The result comes back to the
     * activity's onActivityResult with this code.
     */
    const val DEFAULT_REQUEST_CODE = 2576

    @JvmOverloads
    fun startFlow(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = DEFAULT_REQUEST_CODE,
    ) {
        activity.startActivityForResult(
            createFlowIntent(activity, clientId, flowId, metadata),
            requestCode,
        )
    }

    @JvmOverloads
    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
    ) {
        launcher.launch(createFlowIntent(activity, clientId, flowId, metadata))
    }


    @JvmOverloads
    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
    ): Intent {
        return Intent(activity, VerificationActivity::class.java).apply {
            putExtra("ARG_CLIENT_ID", clientId)
            flowId?.let { putExtra("ARG_FLOW_ID", it) }
            // Only the Config, wrapped in MetadataProxy, is sent; dataJson itself is not part of
            // the intent.
            metadata?.let {
                putExtra(
                    "ARG_METADATA",
                    MetadataProxy(it.config))
            }
        }
    }
}
