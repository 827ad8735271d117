// Stand-in for the push SDK's app-fired triggers (com.telnotec.sdk, not served): the listener receives each
// trigger name the app fires.
package com.telnotec.sdk.inappmessaging.internal;

public class ProgramaticContextualTriggers {
    Listener listener;

    public interface Listener {
        void accept(Object trigger);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
