// Stand-in for the push-notification SDK's entry point (com.telnotec.sdk, a renamed push SDK that can't be had).
// It keeps the installation's state in the "TelnoTec" preferences: whether it was initialised, the
// notification subscription, the user id, the tags and the tracked events. Calls before initialize are dropped.
package com.telnotec.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class TelnoTec {
    static final String PREFERENCES = "TelnoTec";
    private static Context context;

    private TelnoTec() {
    }

    public static void initialize(Context context) {
        TelnoTec.context = context.getApplicationContext();
        preferences().edit().putBoolean("initialized", true).apply();
    }

    public static void subscribeToNotifications(boolean subscribe) {
        if (context == null) return;
        preferences().edit().putBoolean("subscribed", subscribe).apply();
    }

    public static void setUserId(String userId) {
        if (context == null) return;
        preferences().edit().putString("userId", userId).apply();
    }

    public static void trackEvent(String event) {
        if (context == null) return;
        if (event == null || event.isEmpty()) throw new IllegalArgumentException("Event type required");
        SharedPreferences preferences = preferences();
        preferences.edit().putInt("event." + event, preferences.getInt("event." + event, 0) + 1).apply();
    }

    public static void addTag(String key, String value) {
        if (context == null) return;
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("Tag key required");
        Set<String> tags = new HashSet<>(preferences().getStringSet("tags", new HashSet<>()));
        tags.add(key + ":" + value);
        preferences().edit().putStringSet("tags", tags).apply();
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
