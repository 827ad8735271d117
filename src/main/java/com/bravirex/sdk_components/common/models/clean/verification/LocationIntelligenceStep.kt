/*
 * Verification step wrapping LocationIntelligenceFlowData settings; as a plain class, equality is
 * by identity rather than content.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LocationIntelligenceStep(
    val verificationFDLocationIntelligence: LocationIntelligenceFlowData) : VerificationStep(), Parcelable
