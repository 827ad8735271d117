/*
 * Consent verification step with no fields; as a plain class, instances compare by identity.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConsentVerificationStep(): VerificationStep(), Parcelable
