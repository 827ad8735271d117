// Stand-in for the push SDK's in-app message display (com.telnotec.sdk, not served). e receives the shown
// message's web view answer (a String, or null): an answer closes the message.
package com.telnotec.sdk.inappmessaging.display;

public class InAppMessagingDisplay {
    String lastAnswer;
    boolean showing;

    public static void e(InAppMessagingDisplay display, String answer) {
        if (answer != null) {
            display.lastAnswer = answer;
            display.showing = false;
        }
    }
}
