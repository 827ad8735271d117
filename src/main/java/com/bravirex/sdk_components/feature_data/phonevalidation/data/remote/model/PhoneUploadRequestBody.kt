/*
 * Serializable request body that wraps PhoneUploadData; the public constructor fills inputType
 * with the same literal that PhoneVerificationRepo.skip sends.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class PhoneUploadRequestBody private constructor(
    val data: PhoneUploadData? = null,
    val inputType: String? = null
) {
    constructor(data: PhoneUploadData?) : this(data, "phone-number-with-confirmation-code")
}
