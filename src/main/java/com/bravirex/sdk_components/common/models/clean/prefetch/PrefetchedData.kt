package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the start of a verification fetched: the token, the verification and its flow.
 */
@Parcelize
data class PrefetchedData(
    val input: String,
    val flowName: String,
    val authToken: String,
    val verificationId: String,
    val flowId: String,
    val config: Config?,
    val consentsMetadata: List<ConsentData>,
    val merchant: Merchant,
    val identityId: String? = null,
) : Parcelable
