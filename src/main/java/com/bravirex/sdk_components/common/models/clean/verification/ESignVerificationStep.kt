/*
 * Signing step holding a DocToSign list; as a plain class, equality is by identity.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ESignVerificationStep(
    val documents:  List<DocToSign>
) : VerificationStep(), Parcelable
