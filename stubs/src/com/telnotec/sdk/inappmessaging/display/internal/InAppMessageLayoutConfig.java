// Stand-in for the push SDK's in-app layout settings (com.telnotec.sdk, not served): the share of the screen a
// message may take.
package com.telnotec.sdk.inappmessaging.display.internal;

public class InAppMessageLayoutConfig {
    private final float maxWidthRatio;
    private final float maxHeightRatio;

    public InAppMessageLayoutConfig(float maxWidthRatio, float maxHeightRatio) {
        this.maxWidthRatio = maxWidthRatio;
        this.maxHeightRatio = maxHeightRatio;
    }

    public float getMaxWidthRatio() {
        return maxWidthRatio;
    }

    public float getMaxHeightRatio() {
        return maxHeightRatio;
    }
}
