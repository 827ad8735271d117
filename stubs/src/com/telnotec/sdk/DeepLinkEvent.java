// Stand-in for the push SDK's deep-link event (com.telnotec.sdk, not served): the link a notification opens.
package com.telnotec.sdk;

import android.content.Context;

public class DeepLinkEvent {
    private final Context context;
    private final String url;

    public DeepLinkEvent(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }
}
