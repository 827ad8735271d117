/*
 * Holds the banner's display settings in one immutable value: its texts, which buttons and links
 * to show, colors as nullable strings, IAB settings, and the banner and global UI property
 * objects.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.r_2
import com.lansano.otpublishers.headless.UI.UIProperty.s_2

/**
 * Colors and the global property object may be null, while the banner property object is always
 * required.
 */
data class BannerData(
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    // Property objects
    val otBannerUIProperty: r_2,
    val otGlobalUIProperty: s_2?
)
