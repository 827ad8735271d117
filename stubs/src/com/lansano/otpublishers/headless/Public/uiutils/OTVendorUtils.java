// Stand-in for the consent SDK's vendor-list helper (com.lansano.otpublishers, not served): the listener of a
// vendor list's select-all switch.
package com.lansano.otpublishers.headless.Public.uiutils;

public class OTVendorUtils {
    public interface ItemListener {
        void onItemClick(String vendorMode, boolean isChecked);
    }
}
