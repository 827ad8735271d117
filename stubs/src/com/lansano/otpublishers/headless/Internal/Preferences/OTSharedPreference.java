// Stand-in for the consent SDK's preference store (com.lansano.otpublishers, not served): a named SharedPreferences file.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class OTSharedPreference {
    private final SharedPreferences sharedPreferences;

    public OTSharedPreference(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
