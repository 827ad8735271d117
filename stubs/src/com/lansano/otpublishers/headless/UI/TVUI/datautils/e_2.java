// Stand-in for the consent SDK's TV data helper (com.lansano.otpublishers, not served): b reads the disclosure
// entries of a vendor's device-storage disclosure JSON.
package com.lansano.otpublishers.headless.UI.TVUI.datautils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class e_2 {
    public static e_2 a() {
        return new e_2();
    }

    public JSONArray b(JSONObject vendorJson) {
        JSONArray disclosures = vendorJson.optJSONArray("disclosures");
        return disclosures != null ? disclosures : new JSONArray();
    }
}
