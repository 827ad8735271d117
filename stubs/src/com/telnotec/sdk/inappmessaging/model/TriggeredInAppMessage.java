// Stand-in for the push SDK's triggered in-app message (com.telnotec.sdk, not served): the message and the event
// that triggered it.
package com.telnotec.sdk.inappmessaging.model;

public class TriggeredInAppMessage {
    final InAppMessage message;
    final String triggeringEvent;

    public TriggeredInAppMessage(InAppMessage message, String triggeringEvent) {
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
