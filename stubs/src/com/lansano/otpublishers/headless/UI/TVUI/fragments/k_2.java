// Stand-in for the consent SDK's TV vendor-disclosure request callback (com.lansano.otpublishers, not served):
// a is the vendor-details screen state that the fetched disclosure JSON fills.
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import com.lansano.otpublishers.headless.UI.TVUI.datautils.e_2;
import org.json.JSONArray;
import org.json.JSONObject;

public final class k_2 {
    public final VendorDetails a;

    public k_2(VendorDetails details) {
        this.a = details;
    }

    public static final class VendorDetails {
        public final Disclosures x = new Disclosures();
        // 1 once the disclosure JSON was read.
        public int E;

        public JSONArray a(e_2 dataUtils, JSONObject vendorJson) {
            return dataUtils.b(vendorJson);
        }
    }

    public static final class Disclosures {
        public JSONArray a;
    }
}
