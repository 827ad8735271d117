/*
 * Holds the SDK list screen settings in one value: whether descriptions show, nullable color
 * strings, the consent label, text properties for the summary and the allow-all toggle, and the
 * search bar property.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.b0
import com.lansano.otpublishers.headless.UI.UIProperty.c0
import com.lansano.otpublishers.headless.UI.UIProperty.u
import com.lansano.otpublishers.headless.UI.UIProperty.w

/**
 * Of the two trailing property objects, only otPCUIProperty may be null.
 */
data class SDKListData(
    val showSdkDescription: Boolean,
    val backButtonColor: String?,
    val backgroundColor: String?,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleThumbColorOn: String?,
    val toggleThumbColorOff: String?,
    val toggleTrackColor: String?,
    val consentLabel: String,
    val summaryTitle: c0,
    val summaryDescription: c0,
    val searchBarProperty: b0,
    val allowAllToggleTextProperty: c0,
    // Property objects
    val otSdkListUIProperty: w,
    val otPCUIProperty: u?
)
