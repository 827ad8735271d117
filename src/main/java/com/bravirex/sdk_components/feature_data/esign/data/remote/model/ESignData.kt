/*
 * Signature payload holding the signer's name, the per-document read times and the signing time.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class ESignData(
    val fullName: String? = null,
    val readDetails: List<ESignReadDetails>,
    val signedAt: String? = null
)
