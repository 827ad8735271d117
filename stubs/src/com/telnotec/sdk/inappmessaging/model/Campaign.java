// Stand-in for the push SDK's in-app campaign (com.telnotec.sdk, not served): the event that triggers it and the
// user segment it targets (null: every user).
package com.telnotec.sdk.inappmessaging.model;

public class Campaign {
    final String triggerEvent;
    final String segment;

    public Campaign(String triggerEvent, String segment) {
        this.triggerEvent = triggerEvent;
        this.segment = segment;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public String getSegment() {
        return segment;
    }
}
