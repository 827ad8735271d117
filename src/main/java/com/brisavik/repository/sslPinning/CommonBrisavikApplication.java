package com.brisavik.repository.sslPinning;

import android.content.Context;

/**
 * The application context for the data layer, set by ConsumerApplication.onCreate before anything reads it
 * (ClientHttpBrisavik builds its clients from it).
 */
public final class CommonBrisavikApplication {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
