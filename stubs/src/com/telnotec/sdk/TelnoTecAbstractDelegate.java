// Stand-in for the push SDK's delegate base (com.telnotec.sdk, not served): the app decides where a deep link goes.
package com.telnotec.sdk;

public abstract class TelnoTecAbstractDelegate {
    public abstract String urlForDeepLink(DeepLinkEvent event);
}
