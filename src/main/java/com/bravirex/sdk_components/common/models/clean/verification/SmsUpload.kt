/*
 * SMS verification step whose only setting is whether it is optional.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsUpload(
    val optional: Boolean,
) : VerificationStep(), Parcelable
