// Stand-in for a JSON helper of the consent SDK (com.lansano.otpublishers, a renamed consent-management SDK not
// served): c tells whether a JSON array is missing or empty.
package com.lansano.otpublishers.headless.Internal;

import org.json.JSONArray;

public final class a_2 {
    private a_2() {
    }

    public static boolean c(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
