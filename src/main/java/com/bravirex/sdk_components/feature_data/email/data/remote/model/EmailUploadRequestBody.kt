/*
 * Request body wrapping an EmailUploadData; the public constructor always sets inputType to the
 * fixed email-with-confirmation-code string.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class EmailUploadRequestBody private constructor(
    val data: EmailUploadData? = null,
    val inputType: String? = null
) {
    constructor(data: EmailUploadData?) : this(data, "email-address-with-confirmation-code")
}
