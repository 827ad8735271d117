// Stand-in for the push SDK's in-app foreground tracker (com.telnotec.sdk, not served). The app posts its
// delayed check (a) after an activity pause; the check marks the app as gone to the background when no
// activity resumed in between.
package com.telnotec.sdk.inappmessaging.internal;

public class ForegroundNotifier {
    boolean foreground = true;
    boolean paused;

    public static void a(ForegroundNotifier notifier) {
        if (notifier.foreground && notifier.paused) {
            notifier.foreground = false;
        }
    }
}
