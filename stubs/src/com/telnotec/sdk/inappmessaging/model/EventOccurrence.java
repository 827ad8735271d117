// Stand-in for the push SDK's analytics event occurrence (com.telnotec.sdk, not served): the event's name.
package com.telnotec.sdk.inappmessaging.model;

public class EventOccurrence {
    final String name;

    public EventOccurrence(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
