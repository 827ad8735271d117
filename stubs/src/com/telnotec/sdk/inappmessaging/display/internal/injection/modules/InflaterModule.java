// Stand-in for the push SDK's display module (com.telnotec.sdk, not served): the bounds of the screen.
package com.telnotec.sdk.inappmessaging.display.internal.injection.modules;

import android.app.Application;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class InflaterModule {
    private final Application application;

    public InflaterModule(Application application) {
        this.application = application;
    }

    public Rect providesDisplayBounds() {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
