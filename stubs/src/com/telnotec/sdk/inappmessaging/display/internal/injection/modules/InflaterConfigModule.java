// Stand-in for the push SDK's layout-settings module (com.telnotec.sdk, not served).
package com.telnotec.sdk.inappmessaging.display.internal.injection.modules;

import com.telnotec.sdk.inappmessaging.display.internal.InAppMessageLayoutConfig;

public class InflaterConfigModule {
    public InAppMessageLayoutConfig providesPortraitWebViewLayoutConfig() {
        return new InAppMessageLayoutConfig(0.9f, 0.8f);
    }

    public InAppMessageLayoutConfig providesLandscapeWebViewLayoutConfig() {
        return new InAppMessageLayoutConfig(0.7f, 0.9f);
    }
}
