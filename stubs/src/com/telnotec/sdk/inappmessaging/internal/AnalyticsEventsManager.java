// Stand-in for the push SDK's in-app analytics (com.telnotec.sdk, not served): counts the events it is told of.
package com.telnotec.sdk.inappmessaging.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class AnalyticsEventsManager {
    private final SharedPreferences preferences;

    public AnalyticsEventsManager(Application application) {
        preferences = application.getSharedPreferences("TelnoTec", Context.MODE_PRIVATE);
    }

    public void logEvent(String name) {
        preferences.edit().putInt("iam." + name, preferences.getInt("iam." + name, 0) + 1).apply();
    }
}
