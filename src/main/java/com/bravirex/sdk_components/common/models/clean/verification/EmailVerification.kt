/*
 * Email verification step settings: whether it is optional, its attempt limit and its cool-down
 * value.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerification(
    val optional: Boolean,
    val attemptLimit: Int,
    val coolDown: Int
) : VerificationStep(), Parcelable
