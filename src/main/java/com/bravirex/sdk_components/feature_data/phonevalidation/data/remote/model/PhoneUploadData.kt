/*
 * Serializable payload for a phone upload; every field, including the number, country, dialing
 * code, locale and confirmation code, is optional.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class PhoneUploadData(
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val dialingCode: Int? = null,
    val locale: String? = null,
    val confirmationCode: String? = null
)
