/*
 * Shared mutable state with no synchronisation of its own: each field starts null, empty or
 * unassigned, and other code, such as the save-state restorer, fills and reads it.
 */
package com.bravirex.sdk_components.common.managers.prefetch

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * Holds what one verification fetched and the socket reported, for the screens of its steps.
 */
class PrefetchDataHolder {
    var config: Config? = null
    var prefetchedData: PrefetchedData? = null
    var flowId: String? = null
    var sdkConfig: SdkConfig? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var verificationFlow: VerificationFlow
    /**
     * Starts as an empty list, so readers need no null check.
     */
    var initialInputs: List<Input> = emptyList()
    var webContainerConfig: List<WebContainerConfig> = emptyList()
    var countries: List<Country>? = null

    val activeConfig: Config? get() = config

    /**
     * Throws NullPointerException while prefetchedData is still null.
     */
    val prefetchedDataId: String get() = prefetchedData!!.verificationId
}
