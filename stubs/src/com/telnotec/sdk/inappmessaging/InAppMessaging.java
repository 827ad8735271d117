// Stand-in for the push SDK's in-app messaging entry point (com.telnotec.sdk, not served): it lets triggered
// messages through unless messages are suppressed; JSONObjectHandler receives a fetch's JSON answer or error.
package com.telnotec.sdk.inappmessaging;

import com.telnotec.sdk.inappmessaging.model.TriggeredInAppMessage;
import org.json.JSONObject;

public class InAppMessaging {
    boolean messagesSuppressed;
    TriggeredInAppMessage displayedMessage;

    public interface JSONObjectHandler {
        void handle(JSONObject json, Throwable error);
    }

    public static void a(InAppMessaging messaging, TriggeredInAppMessage message) {
        if (b(messaging, message)) {
            messaging.displayedMessage = message;
        }
    }

    public static boolean b(InAppMessaging messaging, TriggeredInAppMessage message) {
        return message != null && !messaging.messagesSuppressed;
    }
}
