// Stand-in for the push SDK's in-app analytics (com.telnotec.sdk, not served): counts the events it is told of and
// keeps the trigger events of the campaigns it is given (contextual triggers).
package com.telnotec.sdk.inappmessaging.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.telnotec.sdk.inappmessaging.model.Campaign;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnalyticsEventsManager {
    private final SharedPreferences preferences;
    final Set<String> contextualTriggers = new HashSet<>();

    public AnalyticsEventsManager(Application application) {
        preferences = application.getSharedPreferences("TelnoTec", Context.MODE_PRIVATE);
    }

    public void logEvent(String name) {
        preferences.edit().putInt("iam." + name, preferences.getInt("iam." + name, 0) + 1).apply();
    }

    public void updateContextualTriggers(List<Campaign> campaigns) {
        contextualTriggers.clear();
        for (Campaign campaign : campaigns) {
            contextualTriggers.add(campaign.getTriggerEvent());
        }
    }
}
