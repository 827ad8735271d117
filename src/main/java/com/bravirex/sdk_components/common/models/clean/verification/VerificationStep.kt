package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

/**
 * One step of a verification flow.
 */
abstract class VerificationStep : Parcelable
