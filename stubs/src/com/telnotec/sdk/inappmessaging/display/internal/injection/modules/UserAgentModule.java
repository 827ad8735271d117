// Stand-in for the push SDK's user-agent module (com.telnotec.sdk, not served).
package com.telnotec.sdk.inappmessaging.display.internal.injection.modules;

import com.telnotec.sdk.UserAgentProvider;

public class UserAgentModule {
    public UserAgentProvider providesUserAgentProvider() {
        return new UserAgentProvider();
    }
}
