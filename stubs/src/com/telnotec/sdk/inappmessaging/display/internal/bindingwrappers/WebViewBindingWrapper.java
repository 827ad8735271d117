// Stand-in for the push SDK's web-view message wrapper (com.telnotec.sdk, not served): the message and the largest
// size the layout settings allow on this display.
package com.telnotec.sdk.inappmessaging.display.internal.bindingwrappers;

import android.graphics.Rect;
import android.view.LayoutInflater;

import com.telnotec.sdk.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.telnotec.sdk.inappmessaging.model.InAppMessage;

public class WebViewBindingWrapper {
    private final LayoutInflater inflater;
    private final InAppMessage message;
    private final int maxWidth;
    private final int maxHeight;

    public WebViewBindingWrapper(Rect displayBounds, InAppMessageLayoutConfig config, LayoutInflater inflater, InAppMessage message) {
        this.inflater = inflater;
        this.message = message;
        maxWidth = (int) (displayBounds.width() * config.getMaxWidthRatio());
        maxHeight = (int) (displayBounds.height() * config.getMaxHeightRatio());
    }

    public InAppMessage getMessage() {
        return message;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
