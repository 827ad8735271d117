// Stand-in for the consent SDK's UI event listener (com.lansano.otpublishers, not served): the events the app handles.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public interface OTEventListener {
    void onShowBanner(OTUIDisplayReason reason);

    void onHideBanner();

    void onBannerClickedAcceptAll();

    void onBannerClickedRejectAll();

    void onPreferenceCenterConfirmChoices();

    void onPreferenceCenterAcceptAll();

    void onPreferenceCenterRejectAll();

    void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);

    void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest);

    void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest);

    void onVendorConfirmChoices();

    void onShowPreferenceCenter(OTUIDisplayReason reason);

    void onHidePreferenceCenter();

    void onVendorListAcceptAll();

    void onVendorListRejectAll();

    void onShowVendorList();

    void onHideVendorList();

    void allSDKViewsDismissed(String interactionType);
}
