/*
 * Extension properties that classify a Document by its concrete subtype and by a country code of
 * exactly "BR".
 */
package com.bravirex.sdk_components.common

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId

/**
 * A null country makes the safe call yield null, which never equals "BR", so the result is false.
 */
inline val Document.isNationalIdInBrazil: Boolean
    get() = this is NationalId && country?.code == "BR"

inline val Document.isDrivingLicenseInBrazil: Boolean
    get() = this is DrivingLicense && country?.code == "BR"
