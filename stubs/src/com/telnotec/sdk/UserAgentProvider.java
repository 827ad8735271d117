// Stand-in for the push SDK's user-agent source (com.telnotec.sdk, not served): the SDK name and the platform agent.
package com.telnotec.sdk;

public class UserAgentProvider {
    public String getUserAgent() {
        return "TelnoTec/1 " + System.getProperty("http.agent", "Android");
    }
}
