/*
 * Top-level request body that nests the signature payload under a data key.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class ESignUploadRequestBody(
    val data: ESignData? = null
)
